package org.rennonix.mock;

import org.rennonix.config.ResourcesWatchdog;

/**
 * A resources watchdog for tests that replaces the default behavior of ResourcesWatchdog with no monitoring at all.
 * 
 */
public class MockResourcesWatchdog extends ResourcesWatchdog {

    /*
     * (non-Javadoc)
     * @see org.rennonix.config.ResourcesWatchdog#startMonitorization()
     */
    public void startMonitorization() {
        // nothing to do here !
    }

    /*
     * (non-Javadoc)
     * @see org.rennonix.config.ResourcesWatchdog#stopMonitorization()
     */
    public void stopMonitorization() {
        // nothing to do here!
    }
}
