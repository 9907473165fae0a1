package com.zalrimex.utils;

import android.net.Uri;

/**
 * Builds a route uri scheme://host/path?key=value from its parts; DeeplinkRouter's RouteBuilder
 * fills it from a parsed link and adds the caller's parameters.
 */
public class UriBuilder {
    private final Uri.Builder builder;

    public UriBuilder(String scheme, String host) {
        builder = new Uri.Builder().scheme(scheme).authority(host);
    }

    public UriBuilder path(String path) {
        builder.path(path);
        return this;
    }

    public UriBuilder addParam(String key, Object value) {
        builder.appendQueryParameter(key, String.valueOf(value));
        return this;
    }

    public String build() {
        return builder.build().toString();
    }
}
