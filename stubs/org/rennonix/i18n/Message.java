// Stand-in for the framework core's class
package org.rennonix.i18n;

/**
 * A message about a property, translated through its key and arguments.
 */
public class Message {

    private final String propertyPath;
    private final String key;
    private final Object[] arguments;

    public Message(String propertyPath, String key, Object... arguments) {
        this.propertyPath = propertyPath;
        this.key = key;
        this.arguments = arguments;
    }

    public String getPropertyPath() {
        return propertyPath;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArguments() {
        return arguments;
    }

}
