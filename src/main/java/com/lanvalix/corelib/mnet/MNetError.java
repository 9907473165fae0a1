package com.lanvalix.corelib.mnet;

/**
 * Error codes passed to a request's listener. The numbers are the ones the app's IMError names for
 * the same errors (JoinRoomCallback checks RetryRunsOut by its number).
 */
public enum MNetError {
    NoError(0, "no error"),
    Unknown(300000, "error unknown"),
    Cancelled(300100, "request cancelled"),
    NoConnection(300101, "no connection"),
    Unauthenticated(300102, "unauthenticated"),
    ConnectionCorrupted(300103, "connection corrupted"),
    Timeout(300104, "request timeout"),
    RetryRunsOut(300105, "retry runs out"),
    Logout(300106, "already logout"),
    LibNotInitialized(300099, "native lib not initialized");

    public final int code;
    public final String desc;

    MNetError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
