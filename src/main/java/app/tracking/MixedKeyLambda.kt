/*
 * Chooses among ten callbacks by the kind fixed at construction. They return event names for a
 * ReceiverHolder or a "page_level" parameter, pass four fields of a PrileTecContext to a helper,
 * log a failed request, draw a stroke on a DrawScope, or dispatch a deeplink string. Each branch
 * casts p1 to the type it expects, so a mismatched argument throws ClassCastException.
 */
package app.tracking

import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import app.priletec.state.PrileTecContext
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.lanvalix.cake.core.ApiResource

class MixedKeyLambda(private val kind:Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ReceiverHolder
                "live_game_banner_click"
            }
            1 -> {
                p1 as ReceiverHolder
                "me_page_show"
            }
            2 -> {
                // The value is always the string "1", whatever the receiver holds.
                val builder = p1 as DefaultReceiver
                "page_level" to 1.toString()
            }
            3 -> {
                val builder = p1 as PrileTecContext
                // The array holds pkId, isActive, opponent.uid and opponentChannelId in that
                // order, and reordering it changes what the helper receives.
                kotlin.collections.y_2.k(arrayOf<Any?>(builder.pkId, builder.isActive, builder.opponent.uid, builder.opponentChannelId))
            }
            4 -> {
                val builder = p1 as ApiResource.Failure
                LogHub.getMainLog().i("结束连麦 请求失败:onFailure ")
                Unit
            }
            5 -> {
                val scope = p1 as DrawScope
                val color = ColorKt.b(1308622847)
                // The stroke width is the result of K1 on 1.7f, taken from the same scope that is
                // drawn on, and it goes into the Stroke passed with the color.
                val width = scope.K1(1.7f)
                DrawScope.g0(scope, color, 0.0f, 0L, Stroke(width = width), 0, 110)
                Unit
            }
            6 -> {
                p1 as ReceiverHolder
                "addpaymentInfo"
            }
            7 -> {
                // p1 must be a String, and it is dispatched with FromRoomBannerCallBack as its
                // source.
                DeeplinkRouter.dispatch(
                    p1 as String,
                    DeeplinkSource.FromRoomBannerCallBack
                )
                Unit
            }
            8 -> {
                p1 as ApiResource.Failure
                Unit
            }
            else -> {
                p1 as ReceiverHolder
                "ttfd"
            }
        }
    }
}
