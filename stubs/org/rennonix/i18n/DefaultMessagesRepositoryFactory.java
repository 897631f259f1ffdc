// Stand-in for the framework core's class
package org.rennonix.i18n;

import java.util.List;
import java.util.Locale;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.core.io.ResourceLoader;

/**
 * Reads the message bundles at the given base names, such as "classpath:resources/messages"; a
 * bundle that does not exist is skipped.
 */
public class DefaultMessagesRepositoryFactory implements MessagesRepositoryFactory {

    private ResourceLoader resourceLoader;
    private Locale defaultLocale;
    private List<String> locations;
    private DefaultMissingMessageHandler missingMessagesHandler = new DefaultMissingMessageHandler();
    private ReloadableResourceBundleMessageSource messageSource;

    public void setResourceLoader(ResourceLoader resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public void setLocations(List<String> locations) {
        this.locations = locations;
    }

    public void setMissingMessagesHandler(DefaultMissingMessageHandler missingMessagesHandler) {
        this.missingMessagesHandler = missingMessagesHandler;
    }

    public void afterPropertiesSet() {
        messageSource = new ReloadableResourceBundleMessageSource();
        messageSource.setResourceLoader(resourceLoader);
        messageSource.setBasenames(locations.toArray(new String[locations.size()]));
        messageSource.setFallbackToSystemLocale(false);
    }

    /**
     * @param locale the locale of the messages, or null for the default locale
     */
    @Override
    public MessagesRepository getRepository(Locale locale) {
        if (messageSource == null)
            afterPropertiesSet();
        return new MessagesRepository(messageSource, locale != null ? locale : defaultLocale, missingMessagesHandler);
    }

}
