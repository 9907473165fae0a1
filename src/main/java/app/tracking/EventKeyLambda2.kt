/*
 * Returns a fixed event-name string for kinds 0 and 1. Any other kind treats the argument as a
 * successful ApiResource and records that app start has finished.
 */
package app.tracking

import app.analytics.dsl.ReceiverHolder
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.StartupTaskRunner

class EventKeyLambda2(@JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                o as ReceiverHolder
                "live_home_page_click"
            }

            1 -> {
                o as ReceiverHolder
                "home_page_tab_click"
            }

            else -> {
                val result = o as ApiResource.Success<*>
                // Both writes go to global holders, so every later reader sees them. The current
                // wall-clock time is stored first, and then StartupTaskRunner.state is set to 3.
                DeviceInfoCache.useAppStartSuccessTime = System.currentTimeMillis()
                StartupTaskRunner.state = 3;
                Unit
            }
        }
    }
}
