package libx.android.common

import android.content.Context
import java.util.Locale

/**
 * The application context and system locale for the libx modules, set by AppInfoInitializer.
 */
object AppInfoUtils {
    @get:JvmName("appContextValue")
    @set:JvmName("appContextValue")
    var appContext: Context? = null

    var sysDefaultLocale: Locale? = null

    val sysCountryCode: String
        get() = sysDefaultLocale?.country.orEmpty()

    /**
     * Throws before AppInfoInitializer has run.
     */
    fun getAppContext(): Context = appContext!!

    fun setAppContext(context: Context) {
        appContext = context
    }
}
