/*
 * Runs one startup step chosen by the constructor index and returns its result. The possible
 * results are a logger, a class object after room service initialization, a posted network event,
 * the current network type, or, for any index outside 0 to 8, a list of loaded services.
 */
package app.log

import app.room.state.RoomEventFlow
import com.zalrimex.utils.NetworkUtil
import com.obronix.av.room.service.RoomServiceHolder
import com.synomex.base.app.AppInfoData
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.NetworkChangeEvent
import m8.f_2
import java.util.ServiceLoader

class NetworkStartupTask(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Fills the same cache entry as LogHub.zegoLogger, so both return one instance.
        0 -> LogHub.getOrCreateLogger("app", "zego")
        1 -> Unit
        2 -> {
            // Read only so that RoomServiceHolder is initialized first
            RoomServiceHolder.serviceLazy
            RoomEventFlow::class.java
        }
        3 -> Unit
        4 -> Unit
        5 -> {
            EventBus.post(NetworkChangeEvent)
            Unit
        }
        6 -> NetworkUtil.getNetType(AppInfoData.AppContextHolder.getAppContext())

        7 -> Unit
        8 -> Unit
        else -> {
            // Loads every registered implementation through f_2's own class loader and returns
            // them as a list. An empty result throws IllegalStateException instead of returning an
            // empty list.
            ServiceLoader
                .load(
                    f_2::class.java,
                    f_2::class.java.classLoader,
                )
                .toList()
                .ifEmpty {
                    throw IllegalStateException(
                        "No " +
                                "MetadataExtensions instances found in the classpath. Please ensure that " +
                                "the META-INF/services/ is not stripped from your application and that the Java virtual " +
                                "machine is not running under a security manager"
                    )
                }
        }
    }
}
