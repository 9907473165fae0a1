package com.zalrimex.utils;

import java.lang.reflect.Method;

public final class ReflectHelper {
    private ReflectHelper() {
    }

    /**
     * Calls the public no-argument method of that name on target; exceptions go to the caller.
     */
    public static Object callMethod(Class<?> clazz, Object target, String name) throws Exception {
        Method method = clazz.getMethod(name);
        return method.invoke(target);
    }
}
