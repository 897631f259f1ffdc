// Stand-in for the framework core's class
package org.rennonix.resolution;

public interface Resolution {
}
