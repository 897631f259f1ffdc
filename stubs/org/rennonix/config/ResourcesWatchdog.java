// Stand-in for the framework core's class
package org.rennonix.config;

import java.util.Timer;

public class ResourcesWatchdog {

    private Timer timer;

    public void startMonitorization() {
        timer = new Timer("ResourcesWatchdog", true);
    }

    public void stopMonitorization() {
        if (timer != null)
            timer.cancel();
        timer = null;
    }

}
