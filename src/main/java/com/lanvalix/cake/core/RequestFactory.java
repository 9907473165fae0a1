package com.lanvalix.cake.core;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Holds what was read from one service method. The keys of parameterNames are argument positions,
 * so the second parameter's name is stored under 1.
 */
public final class RequestFactory {

    public Class declaringClass;
    public String methodName;
    public HashMap<Integer, String> parameterNames;
    public Type returnType;
}
