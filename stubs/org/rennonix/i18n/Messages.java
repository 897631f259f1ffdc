// Stand-in for the framework core's class
package org.rennonix.i18n;

import java.util.ArrayList;
import java.util.List;

public class Messages {

    private final List<Message> messages = new ArrayList<Message>();

    public void add(Message message) {
        messages.add(message);
    }

    public List<Message> getAllMessages() {
        return messages;
    }

    public int size() {
        return messages.size();
    }

}
