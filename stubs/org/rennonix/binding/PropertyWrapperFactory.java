// Stand-in for the framework core's class
package org.rennonix.binding;

public class PropertyWrapperFactory {
}
