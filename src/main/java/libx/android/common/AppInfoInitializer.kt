/*
 * An androidx.startup initializer that, at app start, stores the application context and the
 * current default locale in AppInfoUtils, depending on no other initializer.
 */
package libx.android.common

import android.content.Context
import androidx.startup.Initializer
import java.util.Locale

class AppInfoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppInfoUtils.appContext = context.applicationContext
        AppInfoUtils.sysDefaultLocale = Locale.getDefault()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
