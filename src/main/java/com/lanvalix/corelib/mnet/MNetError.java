package com.lanvalix.corelib.mnet;

/**
 * Error codes passed to a request's listener.
 */
public enum MNetError {
    NoError(0, "no error"),
    Unknown(-1, "unknown error"),
    Timeout(-2, "request timeout"),
    NoConnection(-3, "no connection"),
    Logout(-4, "logged out"),
    LibNotInitialized(-5, "corelib network not initialized");

    public final int code;
    public final String desc;

    MNetError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
