package com.alibaba.sdk.android.httpdns.log;

import com.alibaba.sdk.android.httpdns.ILogger;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the HTTPDNS SDK's log switch: when enabled, each message goes to every logger set. */
public final class HttpDnsLog {
    private static boolean enabled = false;
    private static final List<ILogger> loggers = new ArrayList<>();

    private HttpDnsLog() {
    }

    public static void enable(boolean enable) {
        enabled = enable;
    }

    public static void setLogger(ILogger logger) {
        loggers.add(logger);
    }
}
