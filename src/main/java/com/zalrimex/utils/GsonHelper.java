/*
 * One Gson with default settings, shared by every caller; Gson instances are thread-safe.
 */
package com.zalrimex.utils;

import com.google.gson.Gson;

public final class GsonHelper {
    private static final Gson gson = new Gson();

    private GsonHelper() {
    }

    public static Gson get() {
        return gson;
    }
}
