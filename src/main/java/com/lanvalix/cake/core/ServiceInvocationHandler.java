/*
 * Acts as the dynamic proxy's handler for service interfaces. Each interface method is parsed once
 * into a ServiceMethod, cached on cakeClient, and then invoked with each call's arguments. The
 * parse cache lives on the client, so all proxies and threads using that client share it.
 */
package com.lanvalix.cake.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {

    public final CakeClient cakeClient;

    public ServiceInvocationHandler(CakeClient cakeClient) {
        this.cakeClient = cakeClient;
    }

    /** 分析方法 */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Methods declared on Object, such as toString, equals and hashCode, run against the
        // cakeClient and never start an RPC.
        if (method.getDeclaringClass()  == Object.class) {
            return method.invoke(this.cakeClient, args);
        } else {
            //分析
            ServiceMethod<?> serviceMethod = (ServiceMethod<?>) cakeClient.serviceMethodCache.get(method);
            if (serviceMethod == null) {
                // Locking on the cache map and reading it again inside means two threads making
                // the first call to one method at the same time parse it only once. Later calls
                // take the unlocked read.
                synchronized (cakeClient.serviceMethodCache) {
                    serviceMethod = (ServiceMethod<?>) cakeClient.serviceMethodCache.get(method);
                    if (serviceMethod == null) {
                        serviceMethod = ServiceMethod.parseAnnotations(cakeClient, method);
                        cakeClient.serviceMethodCache.put(method, serviceMethod);
                    }
                }
            }

            // The proxy passes null for a method with no parameters. Substituting the client's
            // emptyArgs lets invoke work with a real array.
            return serviceMethod.invoke(args == null ? cakeClient.emptyArgs : args);
        }
    }

}
