/*
 * Stand-in for the device-fingerprint (Cognition) SDK's app-data provider, which no registry
 * serves: the server domain, user data, headers and upload path the SDK asks the app for.
 */
package com.zenrinex.android.cognition.collector.listener;

import java.util.Map;

public interface DeviceInfoDependency {
    Map<String, String> setServerDomain();

    String setSpecialUserAgent();

    Map<String, Object> setUserData();

    Map<String, String> setHeaderData();

    Map<String, String> setApi();
}
