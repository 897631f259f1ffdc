// Stand-in for the framework core's class
package org.rennonix.mapping;

import java.lang.reflect.Method;

import org.rennonix.action.Action;
import org.rennonix.resolution.Resolution;
import org.springframework.beans.BeanUtils;

/**
 * The mapping of one action class.
 */
public class ActionMapping {

    private final Class<? extends Action> actionClass;

    public ActionMapping(Class<? extends Action> actionClass) {
        this.actionClass = actionClass;
    }

    public Action createInstance() {
        return BeanUtils.instantiate(actionClass);
    }

    /**
     * @return the public method of that name returning a Resolution, or null for a null or unknown
     *         name
     */
    public Method getEvent(String name) {
        if (name != null)
            for (Method method : actionClass.getMethods())
                if (method.getName().equals(name) && Resolution.class.isAssignableFrom(method.getReturnType()))
                    return method;
        return null;
    }

}
