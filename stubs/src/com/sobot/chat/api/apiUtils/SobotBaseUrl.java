/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * The host the SDK talks to; the stand-in keeps it and dials nothing.
 */
package com.sobot.chat.api.apiUtils;

public final class SobotBaseUrl {
    private static String apiHost = "";

    public static void setApi_Host(String host) {
        apiHost = host;
    }

    public static String getApi_Host() {
        return apiHost;
    }
}
