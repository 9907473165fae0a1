/*
 * Holds what was read from one interface method's annotations. On each call it turns the argument
 * array into a name-to-value map and packs it, with that metadata, into a ReturnTypeInfo.
 */
package com.lanvalix.cake.core;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class RequestFactory {

    public Class declaringClass;
    public String methodName;
    public HashMap<Integer, String> parameterNames;
    public Type returnType;

    /** Pairs each annotated argument with its request field name, e.g. {"query_uid": 42L}. */
    public ReturnTypeInfo createRequest(Object[] args) {
        HashMap<String, Object> params = new HashMap<>();
        // Each key indexes straight into args, so the arguments must come from the same method
        // this factory was built for. Parameters without a name never reach the map, and two
        // parameters sharing one name leave only one value in it.
        for (Map.Entry<Integer, String> entry : parameterNames.entrySet()) {
            params.put(entry.getValue(), args[entry.getKey()]);
        }
        return new ReturnTypeInfo(declaringClass, methodName, params, returnType);
    }
}
