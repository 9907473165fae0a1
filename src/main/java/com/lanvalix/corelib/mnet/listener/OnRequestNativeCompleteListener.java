package com.lanvalix.corelib.mnet.listener;

/**
 * Called by the native layer when a request ends; response is a NativeByteBuffer address.
 */
public interface OnRequestNativeCompleteListener {
    void run(long response, int errorCode, String errorText);
}
