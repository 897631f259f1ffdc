/*
 * Checks the inherited helpers that build an action and its parsed action on the test's request.
 * With an event name, the action must get a context, the event must be resolved and the parsed
 * action must be stored on the request. Without one, the event stays null.
 */
package org.rennonix.test.junit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.rennonix.mock.MockAction;

public class ParsedActionTest extends AbstractParsedActionTests {

    @Test
    public void testInitActionAndEvent() {
        MockAction action = initActionAndEvent(MockAction.class, "event");
        assertNotNull(action.getContext());
        assertSame(action, getAction());
        // The name "event" must resolve to a method of that name on MockAction.
        assertEquals("event", parsedAction.getEvent().getName());
        assertSame(parsedAction, request.getParsedAction());
    }

    @Test
    public void testInitActionWithoutEvent() {
        initAction(MockAction.class);
        // With no event name given, no method is resolved.
        assertNull(getParsedAction().getEvent());
    }

}
