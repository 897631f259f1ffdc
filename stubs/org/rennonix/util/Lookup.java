// Stand-in for the framework core's class
package org.rennonix.util;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * Keeps one instance per class, made with its no-arg constructor on the first request.
 */
public class Lookup {

    private static final Lookup INSTANCE = new Lookup();

    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

    public static Lookup getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T byClass(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            instance = BeanUtils.instantiate(clazz);
            instances.put(clazz, instance);
        }
        return clazz.cast(instance);
    }

}
