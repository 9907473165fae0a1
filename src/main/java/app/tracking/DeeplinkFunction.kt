/*
 * A single function object picks one of six behaviours by kind and casts the untyped receiver,
 * target and extra to the types that branch needs. Kinds 0 and 2 fill an event builder with a key
 * and parameters. Kind 1 stores a rating into a Compose int state and then passes it to a
 * callback. Kinds 3 and 4 wrap a player or link pair in a dispose result, and any other kind adds
 * one lazy-list item per goods entry. Callers must pair each kind with matching argument types,
 * because a mismatch throws ClassCastException when the function is invoked.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.analytics.dsl.EventBuilder
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.DeeplinkStat
import com.synomex.base.stat.ServiceEventBuilder
import com.synomex.feature.main.ui.foryou.widget.PlayerDisposeResult
import com.synomex.feature.video.ui.dialog.LinkDisposeResult
import com.synomex.feature.wallet.diamond.GoodsItemContent
import com.synomex.feature.wallet.model.PChannelAndGoods
import com.synomex.video_sdk.base.PlayerController
import com.synomex.video_sdk.exo.player.player.LinkInfo
import kotlin.jvm.internal.Ref
import libx.android.billing.base.model.api.Goods

class DeeplinkFunction(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * The secondary constructor fixes kind 2 and stores url as target and channel as extra, so the
     * argument order is the reverse of the order the primary constructor fields suggest.
     */
    constructor(channel: String, url: String) : this(2, url, channel)

    override fun invoke(receiver: Any?): Any? {
        val extraValue = extra
        val targetValue = target
        when (kind) {
            0 -> {
                val builder = receiver as EventBuilder
                builder.key(PlayerParam(1))
                val deepLinkSource = targetValue as DeeplinkSource
                builder.addParam(SourceParam(deepLinkSource, 1))
                val routeHost = extraValue as String
                builder.addParam(ExtraParam(routeHost, 0))
                // Four source subtypes get the same appendExtra call with their own extraMsg; any
                // other DeeplinkSource subtype adds no extra parameter.
                if (deepLinkSource is DeeplinkSource.AFToDeepLink) {
                    DeeplinkStat.appendExtra(builder, deepLinkSource.extraMsg)
                } else if (deepLinkSource is DeeplinkSource.FromAfCallBack) {
                    DeeplinkStat.appendExtra(builder, deepLinkSource.extraMsg)
                } else if (deepLinkSource is DeeplinkSource.FromClipBoardCallBack) {
                    DeeplinkStat.appendExtra(builder, deepLinkSource.extraMsg)
                } else if (deepLinkSource is DeeplinkSource.FromWebViewCallBack) {
                    DeeplinkStat.appendExtra(builder, deepLinkSource.extraMsg)
                }
                return kotlin.Unit
            }
            1 -> {
                // The state is written before onClick is called, so the callback runs after
                // intValue already holds the rating; a receiver of 4 sets intValue to 4, then
                // calls onClick(4).
                val rating = receiver as Int
                val mutableRatingState = extraValue as MutableIntState
                mutableRatingState.intValue = rating
                val onClick = targetValue as Function1<Int, Unit>
                onClick.invoke(rating)
                return kotlin.Unit
            }
            2 -> {
                val builder = receiver as ServiceEventBuilder
                builder.key(ServiceParam(5))
                val channel = extraValue as String
                builder.addParam(ChannelParam(channel, 5))
                val url = targetValue as String
                builder.addParam(ServiceUrlParam(url, 2))
                return kotlin.Unit
            }
            3 -> {
                // The receiver is only cast, never used, but the cast still throws if the caller
                // passes anything other than a DisposableEffectScope.
                receiver as DisposableEffectScope
                val thumbState = targetValue as PlayerController
                val videoInfo = extraValue as VideoInfoBinding
                return PlayerDisposeResult(0, thumbState, videoInfo)
            }
            4 -> {
                receiver as DisposableEffectScope
                val videoEpisodeItem = targetValue as Ref.ObjectRef<*>
                val linkInfo = extraValue as LinkInfo
                return LinkDisposeResult(videoEpisodeItem, linkInfo)
            }
            else -> {
                val scope = receiver as LazyListScope
                val localGoods = targetValue as PChannelAndGoods
                val goodsList = localGoods.goodsList
                // A null goodsList adds no items, and the branch still returns Unit.
                if (!(goodsList == null)) {
                    var index = 0
                    for (item in goodsList) {
                        val nextIndex = index + 1
                        // index overflow guard
                        if (index < 0) {
                            kotlin.collections.y_2.p()
                            throw kotlin.NullPointerException()
                        }
                        val goods = item as Goods
                        // The extra is cast for each item and passed unchanged to every
                        // GoodsItemContent, so all goods rows share one click handler.
                        val onGoodsClick = extraValue as Function2<*, *, *>
                        val content = GoodsItemContent(localGoods, goods, onGoodsClick)
                        val composableContent = ComposableLambdaImpl(1448052410, content, true)
                        // Each goods entry becomes one item with a null key and a null content
                        // type, added in the list's order.
                        scope.item(null, null, composableContent)
                        index = nextIndex
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
