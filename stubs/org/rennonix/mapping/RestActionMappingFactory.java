// Stand-in for the framework core's class
package org.rennonix.mapping;

import org.rennonix.action.Action;
import org.rennonix.annotation.processor.AnnotationProcessorRepository;
import org.rennonix.binding.PropertyWrapperFactory;

public class RestActionMappingFactory {

    private PropertyWrapperFactory propertyWrapperFactory;
    private AnnotationProcessorRepository annotationProcessorRepository;

    public void setPropertyWrapperFactory(PropertyWrapperFactory propertyWrapperFactory) {
        this.propertyWrapperFactory = propertyWrapperFactory;
    }

    public void setAnnotationProcessorRepository(AnnotationProcessorRepository annotationProcessorRepository) {
        this.annotationProcessorRepository = annotationProcessorRepository;
    }

    public void afterPropertiesSet() {
        if (propertyWrapperFactory == null)
            throw new IllegalStateException("propertyWrapperFactory is not set");
        if (annotationProcessorRepository == null)
            throw new IllegalStateException("annotationProcessorRepository is not set");
    }

    public ActionMapping createActionMapping(Class<? extends Action> actionClass) {
        return new ActionMapping(actionClass);
    }

}
