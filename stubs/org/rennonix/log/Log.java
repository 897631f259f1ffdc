// Stand-in for the framework core's class
package org.rennonix.log;

import org.apache.commons.logging.LogFactory;

/**
 * Writes the parts of each call joined as one line, through commons-logging.
 */
public class Log {

    private final org.apache.commons.logging.Log log;

    private Log(String name) {
        log = LogFactory.getLog(name);
    }

    /**
     * Returns a log named after the calling class.
     */
    public static Log getLog() {
        return new Log(new Throwable().getStackTrace()[1].getClassName());
    }

    public static Log getLog(Class<?> clazz) {
        return new Log(clazz.getName());
    }

    public void info(Object... parts) {
        if (log.isInfoEnabled()) {
            StringBuilder line = new StringBuilder();
            for (Object part : parts)
                line.append(part);
            log.info(line);
        }
    }

}
