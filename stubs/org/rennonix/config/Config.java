// Stand-in for the framework core's class
package org.rennonix.config;

import javax.servlet.ServletContext;

import org.rennonix.binding.PropertyWrapperFactory;
import org.rennonix.mapping.ActionMappingRepository;
import org.rennonix.servlet.LoomServletRequestFactory;

public class Config {

    private static Config instance;

    private ServletContext servletContext;
    private LoomServletRequestFactory loomServletRequestFactory;
    private PropertyWrapperFactory propertyWrapperFactory;
    private ActionMappingRepository actionMappingRepository;

    public static Config getInstance() {
        return instance;
    }

    public static void setInstance(Config config) {
        instance = config;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public void setServletContext(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public LoomServletRequestFactory getLoomServletRequestFactory() {
        return loomServletRequestFactory;
    }

    public void setLoomServletRequestFactory(LoomServletRequestFactory loomServletRequestFactory) {
        this.loomServletRequestFactory = loomServletRequestFactory;
    }

    public void setPropertyWrapperFactory(PropertyWrapperFactory propertyWrapperFactory) {
        this.propertyWrapperFactory = propertyWrapperFactory;
    }

    public ActionMappingRepository getActionMappingRepository() {
        return actionMappingRepository;
    }

    public void setActionMappingRepository(ActionMappingRepository actionMappingRepository) {
        this.actionMappingRepository = actionMappingRepository;
    }

    /**
     * @throws IllegalStateException naming the first collaborator left unset
     */
    public void validate() {
        if (servletContext == null)
            throw new IllegalStateException("servletContext is not set");
        if (loomServletRequestFactory == null)
            throw new IllegalStateException("loomServletRequestFactory is not set");
        if (propertyWrapperFactory == null)
            throw new IllegalStateException("propertyWrapperFactory is not set");
        if (actionMappingRepository == null)
            throw new IllegalStateException("actionMappingRepository is not set");
    }

}
