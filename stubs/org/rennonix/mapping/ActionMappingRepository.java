// Stand-in for the framework core's class
package org.rennonix.mapping;

import java.util.HashMap;
import java.util.Map;

import org.rennonix.action.Action;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ActionMappingRepository implements ApplicationContextAware, InitializingBean {

    private ApplicationContext applicationContext;
    private RestActionMappingFactory actionMappingFactory;
    private final Map<Class<?>, ActionMapping> actionMappings = new HashMap<Class<?>, ActionMapping>();

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void setActionMappingFactory(RestActionMappingFactory actionMappingFactory) {
        this.actionMappingFactory = actionMappingFactory;
    }

    @Override
    public void afterPropertiesSet() {
        if (actionMappingFactory == null)
            throw new IllegalStateException("actionMappingFactory is not set");
    }

    public ActionMapping addActionMapping(Class<? extends Action> actionClass) {
        ActionMapping actionMapping = actionMappingFactory.createActionMapping(actionClass);
        actionMappings.put(actionClass, actionMapping);
        return actionMapping;
    }

}
