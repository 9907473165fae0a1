/*
 * Holds several unrelated callbacks behind one function type, chosen by the kind given at
 * construction. Kinds 0 and 1 yield event names, kind 2 fills a float keyframes config, and kind 3
 * stores a layout position into FloatingOffsets. Kind 4 logs a config response and applies the
 * address parsed from it, and the last branch turns off clipping on a graphics layer. Kinds 5 and
 * 6 only cast their argument.
 */
package app.tracking

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutCoordinatesKt
import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import app.popup.FloatingOffsets
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.utils.GsonProvider
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.db.LoginHelper

class MixedCallbackLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ReceiverHolder
                "live_user_cohost_status"
            }
            1 -> {
                p1 as ReceiverHolder
                "home_page_module_show"
            }
            2 -> {
                // The config's a is set to 6000, then calls with (0, 1.0), (1000, 1.0), (2000,
                // 0.0), (5000, 0.0) and (6000, 1.0) follow in rising order. The same easing is put
                // on each resulting entry except the one at 5000.
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.a = 6000
                val entity = config.a(0, 1.0f)
                val easing = EasingKt.a
                entity.b = easing
                config.a(1000, 1.0f).b = easing
                config.a(2000, 0.0f).b = easing
                config.a(5000, 0.0f)
                config.a(6000, 1.0f).b = easing
                Unit
            }
            3 -> {
                // This writes shared state on the FloatingOffsets object, so whichever layout
                // callback runs last decides endOffset.
                FloatingOffsets.apply {
                    endOffset = LayoutCoordinatesKt.b(p1 as LayoutCoordinates).d()
                }
                Unit
            }
            4 -> {
                val success = p1 as ApiResource.Success<*>
                // The cast of data in this log line sits outside the try, so data of another type
                // throws here and is not caught.
                LogHub.getMainLog().i("endpoint: 使用的业务接口配置的endpoint ${(success.data as GetConfigResponseBinding).value}")
                // A parse exception is caught and printed instead of thrown, and then
                // applyAddressConfig is not called. A null parse result also skips that call.
                try {
                    (GsonProvider.getGson().d((success.data as GetConfigResponseBinding).value, AddressMkv.Address::class.java))?.apply {
                        LoginHelper.applyAddressConfig(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            5 -> {
                p1 as RoomProfileBinding
                Unit
            }
            6 -> {
                p1 as NormalDialog
                Unit
            }
            else -> {
                (p1 as GraphicsLayerScope).apply {
                    clip = false
                }
                Unit
            }
        }
    }
}
