/*
 * Stand-in for the device-fingerprint (Cognition) SDK's device-id listener, which no registry
 * serves. The SDK calls it once it has made a device id; the stand-in SDK makes none.
 */
package com.zenrinex.android.cognition.collector.listener;

public interface DeviceIdCreateListener {
    default void onInitializeDeviceId(int code, int action, String token) {
    }

    default void onInitializeDeviceId(int code, int action, String token, String debugLogs) {
    }
}
