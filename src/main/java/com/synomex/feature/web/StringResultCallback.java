/*
 * Receives a String through ValueCallback and does no further work with it.
 */
package com.synomex.feature.web;

import android.webkit.ValueCallback;

public final class StringResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        String result = value;
    }
}
