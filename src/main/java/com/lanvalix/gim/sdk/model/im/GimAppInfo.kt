/*
 * Holds app identity and version, with language and country read from DeviceLocale when the caller
 * omits them.
 */
package com.lanvalix.gim.sdk.model.im

import com.lanvalix.gim.sdk.utils.DeviceLocale

data class GimAppInfo(
    val applicationId: String,
    val versionName: String,
    val versionCode: Int,
    var appId: String = "",
    // Any Chinese device locale is reported as "zh_TW"
    var language: String = if (DeviceLocale.getLocale().toString().startsWith("zh_")) {
        "zh_TW"
    } else {
        // Other locales keep only the language code, without the country part.
        DeviceLocale.getLocale().language
    },
    var country: String = DeviceLocale.getLocale().country,
    val genSemanticVersion: Boolean = true,
    val subAppId: String = ""
)
