// Stand-in for the framework core's class
package org.rennonix.mapping;

import org.rennonix.action.Action;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ActionMappingRepository implements ApplicationContextAware, InitializingBean {

    private ApplicationContext applicationContext;
    private RestActionMappingFactory actionMappingFactory;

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
        return actionMappingFactory.createActionMapping(actionClass);
    }

}
