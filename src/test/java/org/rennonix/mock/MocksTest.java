/*
 * Checks three mocks. MockFileParameter must read a classpath file by name or hand back a stream
 * it was given. MockEntityManagerFactory must report open only between creating a manager and
 * close(). MockResourcesWatchdog must start no monitoring thread.
 */
package org.rennonix.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;

import javax.persistence.EntityManager;

import org.junit.Test;
import org.springframework.util.FileCopyUtils;

public class MocksTest {

    @Test
    public void testFileParameterStreams() throws Exception {
        MockFileParameter parameter = new MockFileParameter("foo.txt");
        // Given only a name, the parameter is expected to read that resource, and the test expects
        // foo.txt to hold "foo bar".
        assertEquals("foo bar", new String(FileCopyUtils.copyToByteArray(parameter.getStream())));

        InputStream is = getClass().getResourceAsStream("/resources/messages.properties");
        // Given an explicit stream, the parameter must return that same instance, not a copy.
        assertSame(is, new MockFileParameter("resources/messages.properties", is).getStream());
    }

    @Test(expected = IllegalArgumentException.class)
    public void testFileParameterOfMissingResource() {
        // getResourceAsStream gives null for a missing resource, and the constructor must turn
        // that null into IllegalArgumentException.
        new MockFileParameter("missing.txt", getClass().getResourceAsStream("/missing.txt"));
    }

    @Test
    public void testEntityManagerFactoryIsOpenUntilClosed() {
        MockEntityManagerFactory factory = new MockEntityManagerFactory();
        // The factory reports closed until it has created its first manager.
        assertFalse(factory.isOpen());
        EntityManager entityManager = factory.createEntityManager();
        assertTrue(entityManager instanceof MockEntityManager && entityManager.isOpen());
        assertTrue(factory.isOpen());
        factory.close();
        assertFalse(factory.isOpen());
    }

    @Test
    public void testResourcesWatchdogNeverMonitors() {
        MockResourcesWatchdog watchdog = new MockResourcesWatchdog();
        watchdog.startMonitorization();
        // Looks at every live thread to check that starting the watchdog created none named
        // ResourcesWatchdog.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            assertFalse(thread.getName().equals("ResourcesWatchdog"));
        watchdog.stopMonitorization();
    }

}
