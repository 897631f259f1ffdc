// Stand-in for the framework core's class
package org.rennonix.i18n;

import java.util.Locale;

public interface MessagesRepositoryFactory {

    MessagesRepository getRepository(Locale locale);

}
