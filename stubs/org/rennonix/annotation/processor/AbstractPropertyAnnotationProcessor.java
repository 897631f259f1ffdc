// Stand-in for the framework core's class
package org.rennonix.annotation.processor;

import org.rennonix.binding.PropertyWrapperFactory;

public abstract class AbstractPropertyAnnotationProcessor implements AnnotationProcessor {

    private PropertyWrapperFactory propertyWrapperFactory;

    public void setPropertyWrapperFactory(PropertyWrapperFactory propertyWrapperFactory) {
        this.propertyWrapperFactory = propertyWrapperFactory;
    }

    public PropertyWrapperFactory getPropertyWrapperFactory() {
        return propertyWrapperFactory;
    }

}
