/*
 * Finds and calls methods by name through reflection, including private and inherited ones.
 * findMethod walks up the superclass chain, checking each class's own declared methods for a name
 * match whose parameters accept the arguments according to matchesParams. invokeMethod and
 * invokeStaticMethod make the found method accessible and call it, turning any failure into a
 * logged warning and a null result, including no match, which shows up as a NullPointerException.
 */
package com.ss.android.ttvecamera.framework;

import com.ss.android.ttvecamera.TELogger;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public class ReflectUtil {
    public static final String LOG_TAG = "TEReflectUtil";

    // A null argument is accepted for any parameter type.
    public static boolean matchesParams(Class<?>[] paramTypes, Object[] params) {
        // A method with no parameters matches only a null or empty argument array.
        if (paramTypes == null || paramTypes.length == 0) {
            return params == null || params.length == 0;
        } else if (params == null || paramTypes.length != params.length) {
            return false;
        } else {
            int i = 0;
            while (i < paramTypes.length) {
                Object p = params[i];
                // A primitive parameter takes its boxed type (that of its boxed default value), as
                // Method.invoke unboxes the argument.
                Class<?> type = paramTypes[i].isPrimitive() ? Array.get(Array.newInstance(paramTypes[i], 1), 0).getClass() : paramTypes[i];
                // Example: for an int parameter the check type is Integer, so an Integer argument
                // passes and a Long fails.
                if (p != null && !type.isAssignableFrom(p.getClass())) {
                    return false;
                }
                i++;
            }
            return true;
        }
    }

    public static Method findMethod(Class<? extends Object> clazz, String methodName, Object[] params) {
        Method[] methods = clazz.getDeclaredMethods();
        // getDeclaredMethods has no fixed order, so when two overloads both accept the arguments,
        // for example a null, which one is chosen isn't fixed.
        for (Method method : methods) {

            if (!method.getName().equals(methodName)) {
                continue;
            }

            if (matchesParams(method.getParameterTypes(), params)) {
                return method;
            }
        }

        // Only superclasses are searched, never interfaces, and the walk ends after Object, whose
        // superclass is null.
        Class<? extends Object> parentClas = clazz.getSuperclass();
        if (parentClas != null) {
            return findMethod(parentClas, methodName, params);
        }

        return null;
    }

    public static <T> T invokeMethod(final Object obj, final String methodName, final Object[] params) {
        try {
            Method method = findMethod(obj.getClass(), methodName, params);
            method.setAccessible(true);
            // The cast to T is erased, so a wrong T fails at the caller as a ClassCastException
            // outside this try.
            return (T) method.invoke(obj, params);
        } catch (Exception e) {
            TELogger.warn(LOG_TAG, "couldn't invoke " + methodName + " on " + obj + ", " + e);
            return null;
        }
    }

    public static <T> T invokeStaticMethod(final String className, final String methodName,
                                           final Object[] params) {
        try {
            // Class.forName loads and initializes the named class, so its static initializers run
            // on the first call.
            Class<?> cb = Class.forName(className);
            Method method = findMethod(cb, methodName, params);
            method.setAccessible(true);
            return (T) method.invoke(null, params);
        } catch (Exception e) {
            TELogger.warn(LOG_TAG, "couldn't invoke " + methodName + ", " + e);
            return null;
        }
    }
}
