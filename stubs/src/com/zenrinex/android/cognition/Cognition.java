/*
 * Stand-in for the device-fingerprint (Cognition) SDK, which no registry serves. The SDK collects
 * device data, uploads it to the app's device-collect host and hands back a device id. This
 * stand-in keeps what the app gives it, uploads nothing and makes no device id (getDeviceID is
 * null), so the listener is never called.
 */
package com.zenrinex.android.cognition;

import android.content.Context;

import com.zenrinex.android.cognition.collector.listener.DeviceIdCreateListener;
import com.zenrinex.android.cognition.collector.listener.DeviceInfoDependency;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class Cognition {
    private static final Cognition INSTANCE = new Cognition();
    private static DeviceInfoDependency dependency;
    private static DeviceIdCreateListener listener;

    public static void setLogEnable(boolean enable) {
    }

    public static void setDebugLogEnable(boolean enable) {
    }

    public static void init(Context context, DeviceInfoDependency deviceInfo, DeviceIdCreateListener idListener) {
        dependency = deviceInfo;
        listener = idListener;
    }

    public static Cognition getInstance(Context context) {
        return INSTANCE;
    }

    public static String getDeviceID(Context context) {
        return null;
    }

    /** The SDK reads the parameters and uploads them for the action; the stand-in uploads nothing. */
    public void uploadForAction(int action, Function0<? extends Map<String, String>> params) {
    }
}
