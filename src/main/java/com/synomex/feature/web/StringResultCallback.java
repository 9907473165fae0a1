package com.synomex.feature.web;

import android.webkit.ValueCallback;

public final class StringResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}
