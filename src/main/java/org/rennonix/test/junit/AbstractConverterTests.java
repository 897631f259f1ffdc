package org.rennonix.test.junit;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.rennonix.converter.Converter;
import org.rennonix.i18n.DefaultMessagesRepositoryFactory;
import org.rennonix.i18n.DefaultMissingMessageHandler;
import org.rennonix.i18n.Message;
import org.rennonix.i18n.Messages;
import org.rennonix.i18n.MessagesRepository;
import org.rennonix.i18n.MessagesRepositoryFactory;
import org.rennonix.log.Log;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * Base test class for converters test cases
 * @param <T> converter class
 */
public abstract class AbstractConverterTests<T extends Converter> {

    protected T converter;
    protected MessagesRepositoryFactory messagesRepositoryFactory;

    /**
     * The locale used by the empty-value and return-type checks.
     */
    protected static Locale SPANISH = new Locale("es");
    
    private Log log = Log.getLog(getClass());
    
    /**
     * Creates the messages repository factory with the default locations
     */
    @Before
    public final void initConfig() {
	// Runs before every test, so each test gets a new factory. Because it is final, subclasses
	// cannot override it, and JUnit runs it before their own @Before methods.
	messagesRepositoryFactory = createMessagesRepositoryFactory();
    }
    
    /**
     * Returns a messages repository factory created from a defaulted configuration
     * @param locations the locations of the data
     * @return a message repository factory
     */
    public static DefaultMessagesRepositoryFactory createMessagesRepositoryFactory(String... locations) {
	// A null or empty argument falls back to the loom and application message bundles on the
	// classpath.
	if (locations == null || locations.length == 0)
	    locations = new String[] {"classpath:resources/loom-messages", "classpath:resources/messages"};
	
	DefaultMessagesRepositoryFactory factory = new DefaultMessagesRepositoryFactory();
	factory.setResourceLoader(new PathMatchingResourcePatternResolver());
	factory.setDefaultLocale(new Locale("en", "US"));
	factory.setLocations(Arrays.asList(locations));
	factory.setMissingMessagesHandler(new DefaultMissingMessageHandler());
	return factory;
    }
    
    /**
     * Checks that the value is correctly converted to text. Converts the text
     * back to object and checks that the objects are equal 
     * @param expectedText the text it is supposed to yield
     * @param valueToConvert the value to convert
     * @param locale the locale to use  
     */
    protected void assertConvertedText(String expectedText, Object valueToConvert, Locale locale) {
	assertConvertedText(expectedText, valueToConvert, locale, null);
    }
    
    /**
     * Checks that the value is correctly converted to text. Converts the text
     * back to object and checks that the objects are equal 
     * @param expectedText the text it is supposed to yield
     * @param valueToConvert the value to convert
     * @param locale the locale to use
     * @param c a comparator to assert equality, or null to use equals 
     */
    protected void assertConvertedText(String expectedText, Object valueToConvert, Locale locale, Comparator c) {
	log.info("Converting to text ", valueToConvert, " (actual) -> ", expectedText, " (expected), locale ", locale);
	MessagesRepository messages = messagesRepositoryFactory.getRepository(locale);
	// The produced text must match exactly before it is parsed back. The round trip catches
	// converters that cannot read their own output.
	String actual = converter.getAsText(valueToConvert, messages);
	Assert.assertEquals(expectedText, actual);
	
	log.info("Converting back to object ", actual);
	Messages errors = new Messages();
	Object parsed = converter.getAsObject("kk", actual, errors, messages);
	// Any error fails the test even if a value was parsed. The errors are logged in English first.
	if (errors.size() > 0) {
	    log.info(toString(errors));
	    Assert.fail("There have been errors trying to convert " + expectedText);
	}
	// With a comparator, a compare result of 0 counts as equal. Without one, equals decides.
	if (c == null)
	    Assert.assertEquals(valueToConvert, parsed);
	else
	    Assert.assertEquals("Original and converted values are not equal", 0, c.compare(valueToConvert, parsed));
    }
    
    private String toString(Messages errors) {
	// Errors are always rendered in English, whatever locale the conversion used.
	MessagesRepository messages = messagesRepositoryFactory.getRepository(Locale.ENGLISH);
	StringBuilder sb=  new StringBuilder();
	for (Message m : errors.getAllMessages())
	    sb.append("\n" + m.getPropertyPath() + "=" + messages.translateMessage(m));
	return sb.toString();
    }
    
    /**
     * Checks that converting the text yields null and adds error messages
     * @param cannotBeConverted a text that cannot be converted
     * @param locale the locale to use
     */
    protected void assertConversionFails(String cannotBeConverted, Locale locale) {
	log.info("Checking that conversion fails for ", cannotBeConverted);
	MessagesRepository messages = messagesRepositoryFactory.getRepository(locale);
	Messages errors = new Messages();
	Object parsed = converter.getAsObject("kk", cannotBeConverted, errors, messages);
	// A failure must produce both a null result and at least one error. The first error is logged
	// in translated form.
	Assert.assertNull("Expected null, but instead: " + parsed, parsed);
	Assert.assertTrue(errors.size() > 0);
	log.info(messages.translateMessage(errors.getAllMessages().get(0)));
    }
    
    /**
     * Asserts that the specified string is converted to a non-null value of the 
     * specified class
     * @param value the text to convert
     * @param expectedClass the class we're expecting the converted value to be
     */
    protected void assertReturnValue(String value, Class expectedClass) {
	MessagesRepository messages = messagesRepositoryFactory.getRepository(SPANISH);
	Messages errors = new Messages();
	Object val = converter.getAsObject("kk", value, errors, messages);
	Assert.assertNotNull(val);
	// Subclasses of the expected class also pass, since isAssignableFrom is used.
	Assert.assertTrue(expectedClass.isAssignableFrom(val.getClass()));
    }
    
    @Test
    public void testNullOrEmptyValue() {
	MessagesRepository messages = messagesRepositoryFactory.getRepository(SPANISH);
	Messages errors = new Messages();
	Object val = converter.getAsObject("kk", "", errors, messages);
	Assert.assertNull(val);
	Assert.assertTrue(toString(errors), errors.size() == 0);

	val = converter.getAsObject("kk", null, errors, messages);
	Assert.assertNull(val);
	Assert.assertTrue(toString(errors), errors.size() == 0);
	
	String text = converter.getAsText(null, messages);
	Assert.assertTrue(text == null || text.length() == 0);
    }
}
