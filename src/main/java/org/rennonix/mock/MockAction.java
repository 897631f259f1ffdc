package org.rennonix.mock;

import org.rennonix.action.AbstractAction;
import org.rennonix.resolution.Resolution;

/**
 * Mock action
 */
public class MockAction extends AbstractAction {

    /**
     * Nothing here
     * @return a null resolution
     */
    public Resolution event() {
	// Returning null lets tests call the event without producing any resolution.
	return null;
    }

}
