/*
 * Checks TestUtil. initConfig() must build Config once and keep the same instance on later calls.
 * The annotation processor repository must hold column and basic processors, but not the REST one,
 * and each property processor must have a wrapper factory. toString() must render messages one per
 * line.
 */
package org.rennonix.test.junit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.rennonix.annotation.processor.AbstractPropertyAnnotationProcessor;
import org.rennonix.annotation.processor.AnnotationProcessor;
import org.rennonix.annotation.processor.BasicAnnotationProcessor;
import org.rennonix.annotation.processor.ColumnAnnotationProcessor;
import org.rennonix.annotation.processor.RestAnnotationProcessor;
import org.rennonix.config.Config;
import org.rennonix.i18n.Message;
import org.rennonix.i18n.Messages;

public class TestUtilTest {

    @Test
    public void testInitConfigOnce() {
        TestUtil.initConfig();
        Config config = Config.getInstance();
        assertNotNull(config.getActionMappingRepository());
        // A second call must not replace the singleton, so setup code can call initConfig() before
        // every test.
        TestUtil.initConfig();
        assertSame(config, Config.getInstance());
    }

    @Test
    public void testAnnotationProcessors() {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (AnnotationProcessor processor : TestUtil.createAnnotationProcessorRepository().getAnnotationProcessors()) {
            classes.add(processor.getClass());
            // Each processor that binds properties must have been given a PropertyWrapperFactory
            // when the repository was built.
            if (processor instanceof AbstractPropertyAnnotationProcessor)
                assertNotNull(((AbstractPropertyAnnotationProcessor) processor).getPropertyWrapperFactory());
        }
        assertTrue(classes.contains(ColumnAnnotationProcessor.class) && classes.contains(BasicAnnotationProcessor.class));
        assertTrue(!classes.contains(RestAnnotationProcessor.class));
    }

    @Test
    public void testToString() {
        Messages messages = new Messages();
        messages.add(new Message("user.age", "converter.integer", "ten"));
        messages.add(new Message("user.name", "no.such.key"));
        // Each message becomes a newline followed by "path=text", in the order the messages were
        // added. converter.integer with "ten" is expected to translate to "ten is not a whole
        // number". The unknown key no.such.key shows as ???no.such.key???.
        assertEquals("\nuser.age=ten is not a whole number\nuser.name=???no.such.key???", TestUtil.toString(messages));
    }

}
