package com.alibaba.sdk.android.httpdns;

/** Stand-in for the HTTPDNS SDK's log sink. */
public interface ILogger {
    void log(String msg);
}
