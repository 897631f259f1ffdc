// Stand-in for the framework core's class
package org.rennonix.util;

import java.lang.reflect.Modifier;

public class ClassUtils {

    public static Class<?> forName(String className) throws ClassNotFoundException {
        return org.springframework.util.ClassUtils.forName(className, null);
    }

    public static boolean isAbstract(Class<?> clazz) {
        return Modifier.isAbstract(clazz.getModifiers());
    }

    public static boolean isPresent(String className) {
        return org.springframework.util.ClassUtils.isPresent(className, null);
    }

}
