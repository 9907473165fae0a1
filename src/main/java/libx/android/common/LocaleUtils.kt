/*
 * Reads the current and the stored system locale, either as Locale objects or as language and full
 * strings. It also builds a Context whose configuration uses a chosen locale. The string helpers
 * turn a null locale into an empty string, and failures are logged through CommonLog instead of
 * being thrown.
 */
package libx.android.common

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

fun getCurrentLocale(): Locale? {
    val rs: Locale?
    rs = try {
        LocaleList.getDefault().get(0)
    } catch (ex: Throwable) {
        val tmp = Locale.getDefault()
        CommonLog.e(ex)
        tmp
    }

    CommonLog.debug("getDefaultLocale:$rs")
    return rs
}

fun getCurrentLocaleLanguage(): String {
    return getCurrentLocale()?.language ?: ""
}

fun getCurrentLocaleString(): String {
    return getCurrentLocale()?.toString() ?: ""
}

fun getOriginLocaleLanguage(): String {
    return AppInfoUtils.sysDefaultLocale?.language ?: ""
}

fun getOriginLocaleString(): String {
    return AppInfoUtils.sysDefaultLocale?.toString() ?: ""
}

/**
 * Used only for log messages; gives an empty string if reading the locales fails.
 */
private fun printConfigLocale(configuration: Configuration): String {
    try {
        return configuration.locales.toString()
    } catch (ex: Throwable) {
        CommonLog.e(ex)
    }
    return ""
}

/**
 * map locale to context
 */
fun updateConfigurationLocale(context: Context, updateLocale: Locale?, tag: String?): Context {
    // Sets the locale on the configuration, creates a new Context from it, then also pushes the
    // configuration into these resources with updateConfiguration. The original context comes back
    // when updateLocale is null or a failure happens before the new context exists; a failure in
    // updateConfiguration alone still returns the new context.
    var ctx = context
    try {
        if (updateLocale != null) {
            ctx.resources.run {
                val configuration = configuration
                CommonLog.d("updateConfigurationLocale start:" + printConfigLocale(configuration) + ",updateLocale:" + updateLocale + ",tag:" + tag)
                configuration.setLocale(updateLocale)

                ctx = ctx.createConfigurationContext(configuration)

                try {
                    updateConfiguration(
                        configuration,
                        displayMetrics
                    )
                    CommonLog.debug("updateConfigurationLocale finish:" + printConfigLocale(configuration) + ",tag:" + tag)
                } catch (e: Throwable) {
                    CommonLog.e(e)
                }
            }
        }
    } catch (ex: Throwable) {
        CommonLog.e(ex)
    }
    return ctx
}
