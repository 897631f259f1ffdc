/*
 * Builds test fixtures in static helpers: translators for validation messages, a lazily shared
 * messages repository factory, a minimal Config singleton and an annotation processor repository.
 * initConfig wires the request factory, which reads its servlet context back from the Config
 * singleton, so the order of setup steps inside it matters. State is shared through the static
 * factory field and Config's singleton, so the first caller's setup is what later calls in the
 * same JVM see.
 */
package org.rennonix.test.junit;

import java.util.Arrays;
import java.util.Locale;

import org.rennonix.annotation.processor.AbstractPropertyAnnotationProcessor;
import org.rennonix.annotation.processor.AnnotationProcessor;
import org.rennonix.annotation.processor.AnnotationProcessorRepository;
import org.rennonix.annotation.processor.BasicAnnotationProcessor;
import org.rennonix.annotation.processor.CacheAnnotationProcessor;
import org.rennonix.annotation.processor.ColumnAnnotationProcessor;
import org.rennonix.annotation.processor.DateValidationAnnotationProcessor;
import org.rennonix.annotation.processor.EagerPropertyAnnotationProcessor;
import org.rennonix.annotation.processor.EventAnnotationProcessor;
import org.rennonix.annotation.processor.NumberValidationAnnotationProcessor;
import org.rennonix.annotation.processor.RequiredValidationAnnotationProcessor;
import org.rennonix.annotation.processor.RestAnnotationProcessor;
import org.rennonix.annotation.processor.StringValidationAnnotationProcessor;
import org.rennonix.binding.PropertyWrapperFactory;
import org.rennonix.config.Config;
import org.rennonix.i18n.DefaultMessagesRepositoryFactory;
import org.rennonix.i18n.Message;
import org.rennonix.i18n.Messages;
import org.rennonix.i18n.MessagesRepository;
import org.rennonix.i18n.MessagesRepositoryFactory;
import org.rennonix.log.Log;
import org.rennonix.mapping.ActionMappingRepository;
import org.rennonix.mapping.RestActionMappingFactory;
import org.rennonix.servlet.LoomServletRequestFactory;
import org.rennonix.util.ClassUtils;
import org.springframework.context.support.StaticApplicationContext;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.mock.web.MockServletContext;

public class TestUtil {
    /** Shared default messages repository factory, created on first use. */
    private static MessagesRepositoryFactory defaultMessagesRepositoryFactory;
    /**
     * Used only to report which optional annotation support was added.
     */
    private static Log log = Log.getLog();

    /**
     * Returns a String representation of the validation messages.
     * 
     * @param messages the messages to translate
     * @return the messages translated for the default locale.
     */
    public static String toString(Messages messages) {
        // The repository is looked up for the JVM's default locale, not the en_US configured on
        // the factory.
        MessagesRepository repository = createMessagesRepositoryFactory().getRepository(Locale.getDefault());
        StringBuilder builder = new StringBuilder();

        for (Message m : messages.getAllMessages()) {
            // Each entry is prefixed with a newline, so one message with path "name" gives
            // "\nname=<translated text>", and no messages give an empty string.
            builder.append("\n" + m.getPropertyPath() + "=" + repository.translateMessage(m));
        }
        return builder.toString();
    }

    /**
     * Returns the shared basic message repository factory, with en_US as default locale.
     * 
     * @return the shared factory.
     */
    public static MessagesRepositoryFactory createMessagesRepositoryFactory() {
        // The first call builds the factory from the two classpath locations, and later calls
        // return that same instance.
        if (defaultMessagesRepositoryFactory == null) {
            defaultMessagesRepositoryFactory = createMessagesRepositoryFactory("classpath:resources/loom-messages",
                    "classpath:resources/messages");
        }
        return defaultMessagesRepositoryFactory;
    }

    private static LoomServletRequestFactory initLoomServletRequestFactory() {
        LoomServletRequestFactory factory = new LoomServletRequestFactory();
        factory.setMessagesRepositoryFactory(createMessagesRepositoryFactory());
        // Reads the servlet context from the Config singleton, so this must run after
        // Config.setInstance and Config.setServletContext, as initConfig arranges.
        factory.setServletContext(Config.getInstance().getServletContext());
        // Validation runs only after both dependencies are set.
        factory.validate();
        return factory;
    }

    /**
     * Creates a message repository factory with the locations specified.
     * 
     * @param locations the locations where to look for messages.
     * @return the created factory.
     */
    public static MessagesRepositoryFactory createMessagesRepositoryFactory(String... locations) {
        DefaultMessagesRepositoryFactory factory = new DefaultMessagesRepositoryFactory();
        factory.setResourceLoader(new PathMatchingResourcePatternResolver());
        factory.setDefaultLocale(new Locale("en", "US"));
        // Locations keep the order they are passed in, and calling with no arguments gives an
        // empty list.
        factory.setLocations(Arrays.asList(locations));
        // Initialization runs after the resource loader, locale and locations are set, so it sees
        // the full configuration.
        factory.afterPropertiesSet();
        return factory;
    }

    /**
     * Initializes a minimal Config singleton, if none exists yet:
     * 
     * <pre>
     * Config
     *     -> ServletContext
     *     -> LoomServletRequestFactory 
     *          -> MessagesRepositoryFactory 
     *          -> ServletContext
     *     -> PropertyWrapperFactory
     *     -> ActionMappingRepository
     * </pre>
     */
    public static void initConfig() {
        // Only the first call builds anything, and an existing Config, however it was created, is
        // left as is.
        if (Config.getInstance() == null) {
            Config config = new Config();
            // Published before wiring because initLoomServletRequestFactory reads the servlet
            // context through Config.getInstance().
            Config.setInstance(config);

            config.setServletContext(new MockServletContext());
            // The servlet context must already be on Config here, since the request factory copies
            // it from there.
            config.setLoomServletRequestFactory(initLoomServletRequestFactory());
            PropertyWrapperFactory propertyWrapperFactory = new PropertyWrapperFactory();
            // This same PropertyWrapperFactory instance is given to both Config and the action
            // mapping factory.
            config.setPropertyWrapperFactory(propertyWrapperFactory);

            RestActionMappingFactory actionMappingFactory = new RestActionMappingFactory();
            actionMappingFactory.setPropertyWrapperFactory(propertyWrapperFactory);
            actionMappingFactory.setAnnotationProcessorRepository(createAnnotationProcessorRepository());
            // The mapping factory is initialized before it is handed to the repository, which
            // initializes next.
            actionMappingFactory.afterPropertiesSet();

            ActionMappingRepository actionMappingRepository = new ActionMappingRepository();
            // An empty Spring context satisfies the repository's dependency without registering
            // any beans.
            actionMappingRepository.setApplicationContext(new StaticApplicationContext());
            actionMappingRepository.setActionMappingFactory(actionMappingFactory);
            actionMappingRepository.afterPropertiesSet();

            config.setActionMappingRepository(actionMappingRepository);

            // Validation runs last, once every dependency has been set.
            config.validate();
        }
    }

    public static AnnotationProcessorRepository createAnnotationProcessorRepository() {
        AnnotationProcessorRepository repository = new AnnotationProcessorRepository();
        // Checking by class name lets the optional JAX-RS and JPA processors be added only when
        // those APIs are on the classpath.
        if (ClassUtils.isPresent("javax.ws.rs.Path")) {
            log.info("Adding JAX-RS annotations support.");
            repository.addAnnotationProcessor(new RestAnnotationProcessor());
        }
        if (ClassUtils.isPresent("javax.persistence.Entity")) {
            log.info("Adding jpa annotations support.");
            repository.addAnnotationProcessor(new ColumnAnnotationProcessor());
            repository.addAnnotationProcessor(new BasicAnnotationProcessor());

        }
        repository.addAnnotationProcessor(new DateValidationAnnotationProcessor());
        repository.addAnnotationProcessor(new NumberValidationAnnotationProcessor());
        repository.addAnnotationProcessor(new RequiredValidationAnnotationProcessor());
        repository.addAnnotationProcessor(new StringValidationAnnotationProcessor());
        repository.addAnnotationProcessor(new CacheAnnotationProcessor());
        repository.addAnnotationProcessor(new EagerPropertyAnnotationProcessor());
        repository.addAnnotationProcessor(new EventAnnotationProcessor());

        // A separate PropertyWrapperFactory, distinct from the one initConfig puts on Config.
        PropertyWrapperFactory propertyWrapperFactory = new PropertyWrapperFactory();

        // Only processors that extend AbstractPropertyAnnotationProcessor receive the factory, and
        // the others are left unchanged.
        for (AnnotationProcessor processor : repository.getAnnotationProcessors()) {
            if (processor instanceof AbstractPropertyAnnotationProcessor) {
                ((AbstractPropertyAnnotationProcessor) processor).setPropertyWrapperFactory(propertyWrapperFactory);
            }
        }

        return repository;
    }
}
