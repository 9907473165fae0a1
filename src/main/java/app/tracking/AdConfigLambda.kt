/*
 * Packs several unrelated single-argument callbacks into one class, and the constructor's kind
 * chooses the branch that invoke runs. Kinds 0 to 2 ignore their KeyBuilder and return a fixed
 * event name. Kinds 3 to 5 log, store layout bounds or set a graphics-layer flag. Kind 6 and every
 * other kind read a config value from a successful ApiResource into DeviceInfoCache. Each branch
 * casts p1 first, so an argument of the wrong type throws ClassCastException.
 */
package app.tracking

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.a
import app.log.LogHub
import app.mtd.KeyBuilder
import com.zalrimex.utils.NumberUtil
import com.obronix.gift.ui.anchorBounds
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.DeviceInfoCache

class AdConfigLambda(
    @JvmField val kind: Int,
) : (Any) -> Any {
    /**
     * Side-effect branches return Unit so every kind fits the shared (Any) -> Any signature.
     */
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as KeyBuilder
                return "push_show"
            }
            1 -> {
                p1 as KeyBuilder
                return "gift_interaction_event"
            }
            2 -> {
                p1 as KeyBuilder
                return "trade_channel_show"
            }
            3 -> {
                p1 as ApiResource.Failure<*>
                LogHub.getCurrentLogImpl().i("getManagerList: 获取管理员列表失败 $p1")
                return Unit
            }
            4 -> {
                p1 as LayoutCoordinates
                LogHub.getMainLog().d("onGloballyPositioned: ${p1.a()}")
                // Publishes the bounds that were just logged into the shared anchorBounds state,
                // replacing any earlier value.
                anchorBounds.value = p1.a()
                return Unit
            }
            5 -> {
                p1 as GraphicsLayerScope
                p1.clip = false
                return Unit
            }
            6 -> {
                p1 as ApiResource.Success<*>
                LogHub.getMainLog()
                    .d("ad_open_id: ${(p1.data as GetConfigResponseBinding).value}")
                // An empty config value leaves the cached adOpenId unchanged instead of clearing
                // it.
                if ((p1.data as GetConfigResponseBinding).value.length > 0) {
                    DeviceInfoCache.adOpenId = (p1.data as GetConfigResponseBinding).value
                }
                return Unit
            }
            else -> {
                p1 as ApiResource.Success<*>
                LogHub.getMainLog().d(
                    "native_ad_internal: ${(p1.data as GetConfigResponseBinding).value}"
                )
                if ((p1.data as GetConfigResponseBinding).value.length > 0) {
                    // The non-empty config string goes through NumberUtil.toInt before it is
                    // stored, so gpAdsNativeUnitId receives the converted Int rather than the raw
                    // text.
                    DeviceInfoCache.gpAdsNativeUnitId =
                        NumberUtil.toInt((p1.data as GetConfigResponseBinding).value, 3)
                }
                return Unit
            }
        }
    }
}
