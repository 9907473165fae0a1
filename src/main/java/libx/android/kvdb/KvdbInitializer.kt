/*
 * Runs Kvdb.init through AndroidX App Startup and lists AppInfoInitializer as a dependency, so
 * that initializer is created first.
 */
package libx.android.kvdb

import android.content.Context
import androidx.startup.Initializer
import libx.android.common.AppInfoInitializer

class KvdbInitializer : Initializer<Unit> {

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf<Class<out Initializer<*>>>(
            AppInfoInitializer::class.java,
        )
    }

    override fun create(context: Context) {
        Kvdb.init(context)
    }

}
