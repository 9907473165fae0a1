// Stand-in for the TTSDK's AppLog wrapper (ByteDance analytics, not served). init keeps an instance
// that holds the user id and observers; nothing is sent anywhere.
package com.pandora.common.applog;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class AppLogWrapper {
    private static AppLogInstance instance;

    public static void init(Context context, String appId, String region, String channel, boolean envInitialized, boolean autoStart) {
        instance = new AppLogInstance();
    }

    public static AppLogInstance getAppLogInstance() { return instance; }

    public static String getDid() { return ""; }

    public static class AppLogInstance {
        public String userUniqueId;
        public final List<Object> observers = new ArrayList<>();
        public void setUserUniqueID(String id) { userUniqueId = id; }
        public void addDataObserver(Object observer) { observers.add(observer); }
    }
}
