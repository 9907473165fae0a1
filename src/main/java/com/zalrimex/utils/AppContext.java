package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.synomex.base.app.AppInfoData;

/**
 * The application context, as AppInfoData holds it.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppInfoData.getAppContext();
    }

    public static Context getContext() {
        return get();
    }

    public static Application getApplication() {
        return (Application) get().getApplicationContext();
    }

    /**
     * The activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity convert2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
