// Stand-in for the framework core's class
package org.rennonix.annotation.processor;

import java.util.ArrayList;
import java.util.List;

public class AnnotationProcessorRepository {

    private final List<AnnotationProcessor> annotationProcessors = new ArrayList<AnnotationProcessor>();

    public void addAnnotationProcessor(AnnotationProcessor processor) {
        annotationProcessors.add(processor);
    }

    /**
     * @return the processors in the order they were added
     */
    public List<AnnotationProcessor> getAnnotationProcessors() {
        return annotationProcessors;
    }

}
