// Stand-in for the framework core's class
package org.rennonix.converter;

import org.rennonix.i18n.Messages;
import org.rennonix.i18n.MessagesRepository;

public interface Converter {

    String getAsText(Object value, MessagesRepository messages);

    /**
     * @return the converted value, or null with a message added to errors
     */
    Object getAsObject(String propertyPath, String text, Messages errors, MessagesRepository messages);

}
