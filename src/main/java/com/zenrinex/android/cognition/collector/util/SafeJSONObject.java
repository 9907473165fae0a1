/*
 * Extends org.json's JSONObject so that every put overload catches any exception from the base
 * class and still returns this. A failed put leaves that key unchanged instead of breaking a chain
 * of calls.
 */
package com.zenrinex.android.cognition.collector.util;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SafeJSONObject extends JSONObject {

    @NotNull
    @Override
    public JSONObject put(@NotNull String name, boolean value) {
        try {
            super.put(name, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    @NotNull
    @Override
    public JSONObject put(@NotNull String name, double value) {
        // The base class rejects NaN and infinite doubles; such a put is skipped here without any
        // error.
        try {
            super.put(name, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    @NotNull
    @Override
    public JSONObject put(@NotNull String name, int value) {
        try {
            super.put(name, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    @NotNull
    @Override
    public JSONObject put(@NotNull String name, long value) {
        try {
            super.put(name, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    @NotNull
    @Override
    public JSONObject put(@NotNull String name, Object value) {
        try {
            // A null value is stored as JSONObject.NULL, so the key stays present with a JSON null
            // instead of being removed, which is what the base put does with null.
            Object v = value == null ? NULL : value;
            super.put(name, v);
        } catch (Exception ignored) {
        }
        return this;
    }
}
