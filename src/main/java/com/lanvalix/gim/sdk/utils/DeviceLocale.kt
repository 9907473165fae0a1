package com.lanvalix.gim.sdk.utils

import android.content.res.Resources
import java.util.Locale

/**
 * The device's own locale (the system setting, not an app-chosen one).
 */
object DeviceLocale {
    fun getLocale(): Locale = Resources.getSystem().configuration.locales[0]
}
