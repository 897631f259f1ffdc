// Stand-in for the framework core's class
package org.rennonix.annotation.processor;

public class EventAnnotationProcessor implements AnnotationProcessor {
}
