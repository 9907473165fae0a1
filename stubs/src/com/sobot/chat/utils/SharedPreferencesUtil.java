/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * The SDK's own preference store; the stand-in keeps the values in memory.
 */
package com.sobot.chat.utils;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedPreferencesUtil {
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static void saveObject(Context context, String key, Object value) {
        values.put(key, value);
    }

    public static Object getObject(Context context, String key) {
        return values.get(key);
    }
}
