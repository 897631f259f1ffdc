/*
 * Defines a sample Integer converter and runs the inherited converter assertions on it. setUp puts
 * a fresh instance into the inherited converter field before each test.
 */
package org.rennonix.test.junit;

import java.util.Comparator;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.rennonix.converter.Converter;
import org.rennonix.i18n.Message;
import org.rennonix.i18n.Messages;
import org.rennonix.i18n.MessagesRepository;

public class IntegerConverterTest extends AbstractConverterTests<IntegerConverterTest.IntegerConverter> {

    /**
     * A converter as a user's test supplies it
     */
    public static class IntegerConverter implements Converter {

        @Override
        public String getAsText(Object value, MessagesRepository messages) {
            return value == null ? null : value.toString();
        }

        @Override
        public Object getAsObject(String propertyPath, String text, Messages errors, MessagesRepository messages) {
            // Null or empty text gives null and adds no error, so an empty field does not count as
            // a failed conversion.
            if (text == null || text.length() == 0)
                return null;
            try {
                // Integer.valueOf accepts a leading sign, so "-3" gives -3, while "twelve" throws
                // NumberFormatException.
                return Integer.valueOf(text);
            } catch (NumberFormatException e) {
                // Records the failure under the property path, with key converter.integer and the
                // rejected text as its argument, then returns null as Converter requires.
                errors.add(new Message(propertyPath, "converter.integer", text));
                return null;
            }
        }
    }

    @Before
    public void setUp() {
        converter = new IntegerConverter();
    }

    @Test
    public void testConversion() {
        assertConvertedText("12", 12, SPANISH);
        assertConvertedText("-3", -3, Locale.ENGLISH, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return a.compareTo(b);
            }
        });
        assertReturnValue("7", Number.class);
    }

    @Test
    public void testConversionFails() {
        // "twelve" goes down the NumberFormatException path above, so exactly one error message is
        // added.
        assertConversionFails("twelve", Locale.ENGLISH);
    }

}
