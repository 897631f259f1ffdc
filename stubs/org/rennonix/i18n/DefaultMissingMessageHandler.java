// Stand-in for the framework core's class
package org.rennonix.i18n;

public class DefaultMissingMessageHandler {

    /**
     * @return the text shown for a key found in no bundle
     */
    public String getMissingMessage(String key) {
        return "???" + key + "???";
    }

}
