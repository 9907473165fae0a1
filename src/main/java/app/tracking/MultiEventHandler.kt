/*
 * Another kind-switched Function1 whose target holds the captured object for its branch. Two
 * branches return analytics pairs. The others queue a car effect download, run a dialog callback,
 * apply a mic sticker, build a player release effect, report a payment channel click or write a
 * String state. The payment branch reports the click, forwards the channel to the dialog's
 * selection listener, then derives button type, offer id and price from the channel's first
 * product for SubscribeClickStat. A wrong-typed target or argument throws ClassCastException.
 */
package app.tracking

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.analytics.dsl.DefaultReceiver
import app.codes.PayloadBase
import app.resource.download.DownloadResource
import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.grpc.model.customization.CarInfoBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.TrackEvent
import com.synomex.base.effect.EffectLayout
import com.synomex.base.ext.toResourceUrl
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.ui.reclive.PlayerReleaseEffect
import com.synomex.feature.pay.SubscriptionGuideDialog
import com.synomex.video_sdk.base.VideoPlayer
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.subscription2.PayChannel

class MultiEventHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { arg as DefaultReceiver
          target as PayloadBase.PayloadQ
            Pair("to_uid", (0L).toString()) }
        1 -> { arg as DefaultReceiver
            // Sends the push method's typeId, so Secondary gives ("push_method", "1").
            Pair("push_method", (target as PushMethod).typeId.toString()) }
        // The download is offered to the queue before processQueue runs, so the new item is
        // already queued when processing starts.
        2 -> { (arg as EffectLayout).queue.offer(DownloadResource(0, 0, 4, (target as CarInfoBinding).dynamicPicture.toResourceUrl()))
                arg.processQueue()
                Unit
             }
            
        3 -> { arg as NormalDialog
                (target as Function0<*>).invoke()
                Unit
             }
        4 -> { (target as MicStickerViewModel).applySticker(arg as CustomSticker)
                target.loading.l(null, false)
                Unit
             }
        5 -> { arg as DisposableEffectScope
                // Returns a new PlayerReleaseEffect built around the captured player as the
                // effect's result.
                PlayerReleaseEffect(target as VideoPlayer) }
        6 -> { val channel = arg as PayChannel
                StatMtdClickUtils.purchaseOrderClick(TrackEvent.PayChannelClick, 0)
                (target as SubscriptionGuideDialog).onSelectionChanged?.invoke(channel)
                val channelId = channel.channelId
                val product = channel.products.firstOrNull()
                // A channel with no products reports only the generic channel click and skips the
                // goods click stat.
                if (product != null) {
                    val goods = product.goodsInfoItem
                    // Goods type 1 and unknown types share the default button type
                    val buttonType = when (goods.type) {
                        2 -> GoodsButtonType.Type2
                        3 -> GoodsButtonType.Type3
                        else -> GoodsButtonType.Type1
                    }
                    val offerDetails = product.subscriptionDetail
                    // Missing subscription details give an empty offer id.
                    val offerId = offerDetails?.offerId ?: ""
                    // The third-party price wins, then the first pricing phase's formatted price,
                    // then an empty string; no third-party bean and phases $4.99, $9.99 give
                    // "$4.99".
                    val price = product.thirdPartyBean?.price
                        ?: offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            .let { phase -> if (phase != null) phase.formattedPrice else "" }
                    SubscribeClickStat.report(
                        SubscribeSubType.GoodsClick,
                        buttonType,
                        goods.id,
                        goods.name,
                        offerId,
                        price,
                        "",
                        channelId,
                        "",
                        product.beSelect,
                    )
                }
                Unit }
        else -> { (target as MutableState<String>).value = (arg as String)
                Unit }
    }
}
