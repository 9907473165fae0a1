/*
 * Reads one service interface method through reflection: its name from @RpcMethod, the argument
 * positions tagged with @RpcParam, the declaring class, and the generic return type. These go into
 * a RequestFactory, and the result is always a GrpcServiceMethod. invoke is what subclasses run on
 * each call, with the proxy's argument array.
 */
package com.lanvalix.cake.core;

import rpc.RpcMethod;
import rpc.RpcParam;
import rpc.RpcService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;

public abstract class ServiceMethod<T> {


    public static ServiceMethod<?> parseAnnotations(CakeClient cakeClient, Method method) {

        // 方法名
        String methodName = null;
        Class declaringClass;
        // 参数名
        HashMap<Integer, String> parameterNames = new HashMap<>();
        // 返回值
        Type returnType;

        Annotation[] methodAnnotations = method.getAnnotations();
        Type[] methodParamsTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();

        RpcService annotation = method.getDeclaringClass().getAnnotation(RpcService.class);
        declaringClass = method.getDeclaringClass();

        // The generic form is kept so that a type such as X<GiftWallResponse> still carries its
        // type argument, which ReturnTypeInfo later reads to name the response type.
        returnType = method.getGenericReturnType();

        // If @RpcMethod is absent, methodName stays null and is passed on as null.
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation instanceof RpcMethod) {
                methodName = ((RpcMethod) methodAnnotation).methodName();
            }
        }

        // Only parameters carrying @RpcParam get an entry. The others are absent from the map,
        // and the index matches the position in the args array.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Annotation[] annotations = parameterAnnotations[i];
            for (int j = 0; j < annotations.length; j++) {
                Annotation paramAnnotation = annotations[j];
                if (paramAnnotation instanceof RpcParam) {
                    String value = ((RpcParam) paramAnnotation).value();
                    parameterNames.put(i, value);
                }
            }
        }

        RequestFactory requestFactory = new RequestFactory();
        requestFactory.declaringClass = declaringClass;
        requestFactory.methodName = methodName;
        requestFactory.parameterNames = parameterNames;
        requestFactory.returnType = returnType;

        // Every method is handled as gRPC. The Method is passed along, but neither helper in
        // GrpcServiceMethod reads it.
        return GrpcServiceMethod.parseAnnotations(cakeClient, requestFactory, method);
    }

    /**
     * The invocation handler calls this with a non-null array, and its return value becomes the
     * result of the interface method call.
     */
    public abstract T invoke(Object[] args);
}
