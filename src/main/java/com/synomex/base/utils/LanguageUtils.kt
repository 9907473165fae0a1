/*
 * Writes a locale into the application resources' configuration. When a callback is given, it
 * re-checks every 16 ms on the main thread until the locale matches or 20 retries pass. refresh
 * applies the app's chosen locale once. followSystemLanguage marks the device cache as following
 * the system and applies the system locale with polling.
 */
package com.synomex.base.utils

import android.content.res.Resources
import com.synomex.base.db.mkv.DeviceInfoCache
import java.util.Locale
import java.util.function.Consumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * Utility functions related to languages and locales.
 */
object LanguageUtils {
    private val scope = MainScope()

    /**
     * Read fresh on each access from LanguageUtil, so it tracks the cached saved language.
     */
    val appLocale: Locale
        get() = LanguageUtil.getLocale(AppContext2.get())

    /** Applies the app's chosen locale to the application's resources. */
    fun refresh() {
        pollAppLocale(appLocale, 0, null)
    }

    fun followSystemLanguage() {
        DeviceInfoCache.local = "VALUE_FOLLOW_SYSTEM"
        val systemConfig = Resources.getSystem().configuration
        val locale = systemConfig.locales[0]
        pollAppLocale(locale, 0) {
        }
    }

    // 当更新到AppLocale成功或到达20次(320ms)后 回调
    @Suppress("DEPRECATION")
    private fun pollAppLocale(locale: Locale, count: Int, callback: Consumer<Boolean>?) {
        // oldLocale is read before this pass sets the locale. A pass therefore reports success
        // only when an earlier pass's change is still in place or the locale already matched.
        val context = AppContext2.get()
        val resources = context.resources
        val configuration = resources.configuration
        val oldLocale = configuration.locales[0]

        // only apply the locale when both values are present
        if (arrayOf<Any?>(locale, configuration).all { it != null }) {
            configuration.setLocale(locale)
        }
        try {
            val appResources = context.resources
            context.createConfigurationContext(configuration)
            appResources.updateConfiguration(configuration, appResources.displayMetrics)
        } catch (ex: Throwable) {
            LogHub.instance().e(ex)
        }
        // Without a callback there is a single pass and no polling.
        if (callback == null) {
            return
        }

        if (locale.language == oldLocale.language && locale.country == oldLocale.country) {
            callback.accept(true)
        } else if (count >= 20) {
            LogHub.instance().e("LanguageUtils %s", "appLocal didn't update.")
            callback.accept(false)
        } else {
            scope.launch {
                delay(16)
                pollAppLocale(locale, count + 1, callback)
            }
        }
    }
}
