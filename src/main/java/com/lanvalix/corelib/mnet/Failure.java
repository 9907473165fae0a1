/*
 * Immutable pair of an int reason code and a message; the public constructor stores a null message
 * as an empty string, so getMsg returns non-null for objects built that way.
 */
package com.lanvalix.corelib.mnet;

public class Failure {

    private String msg;
    private int reason;

    private Failure() {
    }

    public Failure(int reasonId, String errorMsg) {
        this.reason = reasonId;
        this.msg = errorMsg == null ? "" : errorMsg;
    }

    public String getMsg() {
        return msg;
    }

    public int getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "Failure{" +
                "reason=" + reason +
                ", msg='" + msg + '\'' +
                '}';
    }
}
