package com.lanvalix.cake.core;

import android.os.Build;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class ReturnTypeInfo {

    public final Class<?> rawType;
    public final String methodName;
    public final Type genericReturnType;
    public final HashMap parameterNames;

    public ReturnTypeInfo(Class rawType, String methodName, HashMap parameterNames, Type genericReturnType) {
        this.rawType = rawType;
        this.methodName = methodName;
        this.parameterNames = parameterNames;
        this.genericReturnType = genericReturnType;
    }

    /**
     * For a parameterized return type, this gives the first type argument. For example,
     * X<GiftWallResponse> gives "com.synomex.protobuf.GiftWallResponse". Otherwise it gives
     * the type's toString(), which for a class includes the "class " prefix.
     */
    public final String getResponseTypeName() {
        Type responseType = this.genericReturnType;
        String name;
        if (responseType instanceof ParameterizedType) {
            responseType = ((ParameterizedType) responseType).getActualTypeArguments()[0];
            // Type.getTypeName is only available on Android from API 28. Older devices strip the
            // "class " prefix from toString() to reach the same name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                name = responseType.getTypeName();
            } else {
                name = responseType.toString().replace("class ", "");
            }

            return name;
        } else {
            return responseType.toString();
        }
    }

    /** The response parser's class name, which also keys the client's parser cache. */
    public final String cacheKey() {
        return getResponseTypeName();
    }
}
