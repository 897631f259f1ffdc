// Stand-in for the framework core's class
package org.rennonix.i18n;

import java.util.Locale;

import org.springframework.context.MessageSource;

/**
 * The messages of one locale.
 */
public class MessagesRepository {

    private final MessageSource messageSource;
    private final Locale locale;
    private final DefaultMissingMessageHandler missingMessagesHandler;

    public MessagesRepository(MessageSource messageSource, Locale locale,
            DefaultMissingMessageHandler missingMessagesHandler) {
        this.messageSource = messageSource;
        this.locale = locale;
        this.missingMessagesHandler = missingMessagesHandler;
    }

    public String translateMessage(Message message) {
        String text = messageSource.getMessage(message.getKey(), message.getArguments(), null, locale);
        return text != null ? text : missingMessagesHandler.getMissingMessage(message.getKey());
    }

}
