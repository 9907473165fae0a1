/*
 * Returns a fixed result for each kind and captures nothing beyond kind. Kinds 0 to 3 return an
 * analytics event name string for a ReceiverHolder, kind 5 returns the tag's id, and kind 6 logs a
 * failed response. Kinds 4 and 7 and the else branch only cast the receiver and return Unit.
 */
package app.tracking

import android.net.Uri
import androidx.appcompat.app.c_2
import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import com.obronix.grpc.model.video.TagBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import com.lanvalix.cake.core.ApiResource
import libx.android.billing.base.model.api.Goods

class MultiActionLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // The receiver is cast only to check its type, and the string is the result.
            0 -> {
                val receiver = receiver as ReceiverHolder
                "live_vj_page_click"
            }
            1 -> {
                (receiver as ReceiverHolder)
                "user_video_red_packet_show"
            }
            2 -> {
                (receiver as ReceiverHolder)
                "trade_goods_click"
            }
            3 -> {
                (receiver as ReceiverHolder)
                "drama_half_screen_popup_click"
            }
            4 -> {
                val receiver = receiver as Uri
                Unit
            }
            5 -> {
                val binding = receiver as TagBinding
                SquareViewModel.sharedLoadingFlow
                binding.id
            }

            6 -> {
                // Only the failure path is handled here; the failure is logged and nothing is
                // returned to the caller.
                val failure = receiver as ApiResource.Failure<*>
                val log = c_2.a("updateInviteSwitch: 更新接口失败", failure)
                LogHub.mainLog().i(log)
                Unit
            }
            7 -> {
                val receiver = receiver as Goods
                Unit
            }
            else -> {
                receiver as ApiResource.Failure<*>
                Unit
            }
        }
    }
}
