/*
 * Stand-in for corelib's MNetConnectionCloseReason, the close reasons that the native network
 * library (libmnet, absent here) reports with onHandshakeResult. Its table is not available, so a
 * reason carries the native code and a plain description of it; 0 is a handshake that succeeded.
 */
package com.lanvalix.corelib.mnet;

public final class MNetConnectionCloseReason {
    public final int code;
    public final String desc;

    private MNetConnectionCloseReason(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static MNetConnectionCloseReason forNumber(int code) {
        return new MNetConnectionCloseReason(code, code == 0 ? "success" : "close reason " + code);
    }
}
