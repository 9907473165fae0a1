/*
 * Returns a value chosen by type: 0 gives the Int 0, 1 a Room AppDatabase named AppDB, 2 a LogHub
 * logger, 3 AppInfoData.isInstantAppForNumber as text, 4 logs and returns Unit, and anything else
 * an empty string.
 */
package app.ad

import androidx.room.Room
import app.log.LogHub
import com.zalrimex.utils.AppContext
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.AppDatabase

// Supplies the value selected by type.
class ConfigSupplier(private val type: Int): Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> 0

            1 -> {
                val clazz = AppDatabase::class.java
                // Each call with type 1 builds a new database instance.
                Room.databaseBuilder(AppContext.get(), clazz, "AppDB").build()
            }

            2 -> LogHub.getOrCreateLogger("app", "testX")

            3 -> AppInfoData.isInstantAppForNumber.toString()

            4 -> {
                LogHub.getDefault().i("VideoMainScreen LifecycleCreateEffect")
                Unit
            }
            else -> ""
        }
    }
}
