/*
 * Provides an ELContext whose resolver, function mapper and variable mapper are unavailable: each
 * getter throws UnsupportedOperationException, so any code that needs one fails at once.
 */
package org.rennonix.mock;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.FunctionMapper;
import javax.el.VariableMapper;

/**
 * Mock ELContext
 */
public class MockElContext extends ELContext {

    @Override
    public ELResolver getELResolver() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public FunctionMapper getFunctionMapper() {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public VariableMapper getVariableMapper() {
        throw new UnsupportedOperationException("Not implemented");
    }

}
