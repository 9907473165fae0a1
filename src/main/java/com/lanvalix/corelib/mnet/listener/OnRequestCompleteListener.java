/*
 * Turns the raw result callbacks into typed ones. onResult passes the response bytes to onSuccess.
 * onError(int, String) maps the Timeout code 300104 to onTimeout and wraps any other code in a
 * Failure for onError(Failure).
 */
package com.lanvalix.corelib.mnet.listener;

import com.lanvalix.corelib.mnet.Failure;
import com.lanvalix.corelib.mnet.MNetError;
import com.lanvalix.corelib.mnet.Request;

/**
 * A request's result: onSuccess with the response bytes, onTimeout, or onError with the failure.
 */
public abstract class OnRequestCompleteListener {
    public Request request;

    public abstract void onSuccess(byte[] result);

    public abstract void onError(Failure failure);

    public abstract void onTimeout();

    public void onResult(byte[] data) {
        onSuccess(data);
    }

    public void onError(int errorCode, String errorDesc) {
        if (errorCode == MNetError.Timeout.code) {
            onTimeout();
        } else {
            onError(new Failure(errorCode, errorDesc));
        }
    }
}
