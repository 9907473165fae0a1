/*
 * Both methods go through GsonHelper's single Gson instead of building their own.
 */
package com.zalrimex.utils;

import org.json.JSONObject;

/**
 * JSON through the shared Gson. fromJson gives null for text it cannot read.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GsonHelper.get().fromJson(json, clazz);
        } catch (Exception e) {
            android.util.Log.w("JsonUtil", "fromJson " + clazz.getSimpleName() + ": " + e);
            return null;
        }
    }

    public static JSONObject toJsonObject(Object value) {
        try {
            // This round-trips through text, so only what Gson serialises reaches the JSONObject.
            // A value that serialises to a list or a number makes JSONObject throw, and the result
            // is then an empty object.
            return new JSONObject(GsonHelper.get().toJson(value));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
