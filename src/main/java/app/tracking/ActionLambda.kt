/*
 * Turns one captured object into an analytics parameter or a UI, state or purchase action, chosen
 * by an integer selector. target is the captured object and evt is the argument of invoke.
 * Selectors 0–3 and the fallback take a DefaultReceiver and return a key/value Pair read from
 * target. Selectors 4 and 5 take an ApiResource.Success and copy relation counts into MeViewModel
 * state or set up SquareViewModel tab flows. Selectors 6–8 write an int state, send a like-detail
 * event or launch a purchase, and return Unit; a target or evt of the wrong type for the selector
 * throws ClassCastException.
 */
package app.tracking

import androidx.compose.runtime.MutableIntState

import app.codes.GiftTiming
import app.codes.IntCodeBig
import app.codes.ShowEvent
import app.codes.TimedRecord
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationsCntRspBinding
import com.obronix.grpc.model.video.GetTabListRspBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdEvents
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.me.MeViewModel
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.dialog.VideoDialogEvent
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.retire.PayRetireDialog
import app.log.LogHub
import app.response.ResponseChecks
import square.ui.DataState
import app.analytics.dsl.DefaultReceiver
import subscription.SubscriptionType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * The type of target depends on selector, so the two must be chosen together when the instance is
 * built.
 */
class ActionLambda(@JvmField val target: Any?, @JvmField val selector: Int) :
    Function1<Any?, Any?> {

    /**
     * Any selector outside 0–8 falls through to the else branch, which expects target to be a
     * DeeplinkSource.
     */
    override fun invoke(evt: Any?): Any? = when (selector) {
        0 -> with(evt as DefaultReceiver) { Pair("sub_tab_id", (target as ShowEvent).tabId) }
        // startMs is sent as its decimal string, so a startMs of 1700 gives "1700".
        1 -> with(evt as DefaultReceiver) { Pair("live_id", (target as TimedRecord).startMs.toString()) }
        2 -> with(evt as DefaultReceiver) {
            // The cast only checks that target is GiftTiming.WithoutUid; the value sent is always
            // the string "0".
            target as GiftTiming.WithoutUid
            Pair("to_uid", 0L.toString())
        }
        3 -> with(evt as DefaultReceiver) { Pair("tab_id", (target as StatMtdEvents.ClickStatType).tabId) }
        4 -> {
            // 读取FFS_Follow、FFS_Fans、FFS_FollowFans关注粉丝好友数量。
            val success = (evt as ApiResource.Success<*>)
            LogHub.mainLog.i("getRelationCnt: me 数量" + success)
            val data = success.data as RelationsCntRspBinding
            // Counts are applied only when the response head reports success; otherwise uiState is
            // left as it was.
            if (ResponseChecks.isRspHeadSuccess(data.rspHead)) {
                //关注数量
                val followCountStats = data.relationCnt[FollowFanStatusBinding.FFS_Follow.value]
                target as MeViewModel
                if (followCountStats != null) {
                    // Each update copies the current state and changes one group of fields, so
                    // fields set by other updates are kept.
                    target.uiState.update {
                        it.copy(
                            followTotal = followCountStats.total
                        )
                    }
                }
                //粉丝数量
                val fanCountStats = data.relationCnt[FollowFanStatusBinding.FFS_Fans.value]
                if (fanCountStats != null) {
                    val newFans = fanCountStats.`new`
                    // updateInitState is reached only when the new-fan count has risen above the
                    // cached value, e.g. cached 3 and received 5, but not 5 and 5.
                    if (newFans > DeviceInfoCache.newFansCount) {
                        DeviceInfoCache.updateInitState(newFans > DeviceInfoCache.newFansCount)
                    }
                    // The cache is overwritten every time, so the next response is compared
                    // against this count even when it went down.
                    DeviceInfoCache.newFansCount = newFans
                    target.uiState.update {
                        it.copy(
                            fansTotal = fanCountStats.total,
                            fansNew = fanCountStats.`new`,
                        )
                    }
                }
                //朋友数量
                val followFansCountStats =
                    data.relationCnt[FollowFanStatusBinding.FFS_FollowFans.value]
                if (followFansCountStats != null) {
                    target.uiState.update {
                        it.copy(
                            followFansTotal = followFansCountStats.total
                        )
                    }
                }
            }
            Unit
        }

        5 -> {
            // 频道列表请求完成
            val success = (evt as ApiResource.Success<*>)
            val showLoading = SquareViewModel.sharedLoadingFlow
            val data = success.data as GetTabListRspBinding
            LogHub.mainLog.i("VideoTheaterViewModel getTabList success size = ${data.tabListList.size}")
            target as SquareViewModel
            // Every tab gets a fresh empty module list and load state 4 under its tabId; a
            // repeated tabId replaces the earlier entries.
            data.tabListList.forEach {
                //根据频道列表数据 给不同频道填充数据
                target.tabModuleFlows[it.tabId] = MutableStateFlow<List<Any>>(mutableListOf())
                target.tabLoadStateFlows[it.tabId] = MutableStateFlow(4)
            }
            //绑定频道列表
            target.tabListMutableFlow.value = ArrayList(data.tabListList)

            // A video list request, with loading shown, goes out only when at least one tab
            // arrived.
            if (target.tabListMutableFlow.value.isNotEmpty()) {
                target.getTabVideoList(
                    kotlin.collections.H_2.N(target.tabListMutableFlow.value).tabId,
                    noShowLoading = false
                )
            }

            //目前频道列表结果返回之后 直接认定页面加载成功
            target.updatePageState(DataState.SuccessData)

            target.currentFrom = data.templateId.toString()
            Unit
        }

        6 -> {
            (target as MutableIntState).intValue = evt as Int
            Unit
        }

        7 -> {
            (target as EpisodeDetailsViewModel).uiEventIntent(
                VideoDialogEvent.ClickLikeDetailEvent(evt as VideoInfoBinding)
            )
            Unit
        }

        8 -> {
            val item = (evt as ProductDetailsSelf)
            //购买商品
            val goodsCategory = when (item.goodsInfoItem.type) {
                1 -> GoodsCategory.DefaultGoodsCategory
                2 -> GoodsCategory.SecondGoodsCategory
                3 -> GoodsCategory.ThirdGoodsCategory
                else -> GoodsCategory.DefaultGoodsCategory
            }

            val goodsInfoItem = item.goodsInfoItem
            val subscriptionDetail = item.subscriptionDetail
            // A missing subscription detail or a null offerId gives an empty offer id.
            val goodsOfferId = subscriptionDetail?.offerId ?: ""
            val thirdPartBean = item.thirdPartBean

            // Price order: the third-party bean's price, then formattedPrice of a pricing phase
            // taken from the subscription's list, then an empty string.
            val price = thirdPartBean?.price
                ?: subscriptionDetail?.pricingPhases?.pricingPhaseList
                    ?.let { kotlin.collections.H_2.P(it) }?.formattedPrice
                ?: ""

            val theaterSource = item.fromSecond

            // Third-party items use the bean's channelId, or "" if the bean is null; all other
            // items use channel "2".
            val pmChannel = if (item.isThirdPart) thirdPartBean?.channelId ?: "" else "2"

            GoodTradeLauncher.launchTrade(
                TradeOrigin.PayRetire,
                goodsCategory,
                goodsInfoItem.id,
                goodsInfoItem.name,
                goodsOfferId,
                price,
                "",
                pmChannel,
                "",
                theaterSource
            )

            target as PayRetireDialog
            // 上报
            StatMtdVideoUtils.reportPlayAction(
                IntCodeBig.IntCodeBig10,
                from = target.fromPage
            )

            // These report fields are filled only after the trade call has been made.
            target.dialogEventReport.subs_type = goodsInfoItem.type
            // 打折类型
            target.dialogEventReport.discount_type = goodsInfoItem.userDiscountType
            // Original price and offer id are recorded for a subscription with a non-empty
            // offerId, or, with no subscription detail, for a first-discount third-party
            // subscription using its planId; in any other case they keep their earlier values.
            if (subscriptionDetail != null) {
                if (subscriptionDetail.offerId?.isNotEmpty() == true) {
                    target.dialogEventReport.original_price = item.originalPrice
                    target.dialogEventReport.offer_id = subscriptionDetail.offerId
                }
            } else if (thirdPartBean != null && thirdPartBean.subscriptionType == SubscriptionType.FirstDiscSubscription) {
                target.dialogEventReport.original_price = item.originalPrice
                target.dialogEventReport.offer_id = thirdPartBean.planId
            }
            Unit
        }

        else -> with(evt as DefaultReceiver) {
            Pair("deeplink_source", (target as DeeplinkSource).type.toString())
        }
    }
}
