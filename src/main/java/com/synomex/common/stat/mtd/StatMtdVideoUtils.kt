/*
 * Each reporting helper builds one event filler from its arguments, adds values read from shared
 * app state, and hands the result to sendEvent. The object keeps no state of its own. Payment
 * reports read wallet goods and pay status. Play reports fill in a missing vid or cid from the
 * video details repository and read timing from a player wrapper. reportActionWithDefaults sends
 * through reportAction with duration and position set to zero.
 */
package com.synomex.common.stat.mtd

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.video.VideoTypeBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.pay.PaymentCoreRepository
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.video_sdk.base.PlayerConfig
import kotlin.math.max
import app.log.LogHub
import statcode.FromPageCode
import app.codes.IntCodeBig
import statcode.PageTypeCode
import videostat.DetailPlayEventFiller
import videostat.FullVideoEventFiller
import videostat.ListEventFiller
import videostat.MainPageEventFiller
import videostat.PlayEventFiller

object StatMtdVideoUtils {

    /**
     * The fee flag carries code 1 for paid and 0 for free.
     */
    public  enum class FeeType(val code: Int) {
        Fee(1),   // fee
        Free(0),  // free
        ;
    }

    /**
     * The member flag carries code 1 for VIP and 0 for a normal user. The click and watch reports
     * accept it as null.
     */
    public  enum class MemberType(val code: Int) {
        VIP(1),   // vip
        NORMAL(0),  // 普通用户
        ;
    }

    /**
     * 上报支付商品列表，取不到商品时不上报
     */
    fun reportPaymentGoods(
        type: Int,
       subtitle: String?,
        title: String?
    ) {
        // Only the first list in the goods map is reported. If the state value is null or the map
        // is empty, the method returns without sending anything.
        val value = PaymentCoreRepository.walletGoodsState.value
        val list = value?.values?.firstOrNull() ?: return
        // Goods ids keep list order, and duplicates are kept.
        val goodeIds = list.map { it.goodsId }
        val checkState = PayFacade.checkState
        val lastTimestamp = PayFacade.lastTimestamp
        val goodsCache = PayFacade.goodsCache
        val event = ListEventFiller(title, subtitle, type, goodsCache , goodeIds , checkState, lastTimestamp)
        sendEvent(event)
    }

    /**
     * 点击短剧
     *  [videoType] 视频类型
     *  [source] 来源类型
     *  [sourceTab] 所在分区位置
     *  [deepLinkSource] 外链来源
     * [cid] 短剧cid
     *  [vid]短剧vid
     * [videoRootId]视频根集id
     * [lang]视频语言
     */
    fun reportVideoClick(
        index: Int,
        videoType: VideoTypeBinding?,
        source: EntryVideoSource,
        sourceTab: EntryVideoSource,
        deepLinkSource: DeeplinkSource,
        isFee: FeeType,
        type: MemberType?,
        cid: String,
        vid: String,
        videoRootId :String,
        lang: String,
        deeplink : String,
        fromPage: FromPageCode,
        pageType: PageTypeCode,
    ) {
        // The filler takes sourceTab before source, and deeplink before vid and cid, so this
        // positional order differs from the method's parameter order.
        val event = MainPageEventFiller(
            index, videoType,
            sourceTab, source, deepLinkSource, isFee, type, deeplink, vid, cid, videoRootId, lang, fromPage, pageType
        )
        sendEvent(event)
    }

    /**
     * 播放事件
     * [cid] 短剧cid，为空时取当前详情页的cid
     * [vid] 分集vid，为0时取当前播放的vid
     * [index] 当前剧集
     * [speed] 倍速
     */
    fun reportPlayAction(
        action: IntCodeBig,
        recommendVid: String = "",
        recommendCid: String = "",
        resolution: String = "",
        cid: String = "",
        vid: Int = 0,
        index: Int = -1,
        speed: String = "",
        state :Int,
    ) {
        // A vid of 0 means not given. For example, vid 0 is replaced by playingVid, while vid 42
        // is kept.
        val vid = vid.takeIf { it != 0 } ?: VideoDetailsDataSourceRepo.playingVid
        val detail = VideoDetailsDataSourceRepo.preloadedDetail
        // The player wrapper may be null, in which case duration and position both fall back to 0.
        val player = PlayerConfig.videoManager.createPlayerWrapper(vid, cid, "detail")
        // Total time is clamped with max(0L, …) when the event is built, so a negative duration
        // such as -1 is sent as 0. Position is not clamped.
        var totalTime = player?.duration ?: 0L
        val currentPosition = player?.currentPosition ?: 0L
        // An empty cid falls back to the current videoInfo cid, which may itself be null.
        val cid = if (cid.isEmpty()) VideoDetailsDataSourceRepo.videoInfo?.cid else cid
        // The VIP flag is read from the account at send time, not passed in by the caller.
        val currentVipFlag = AccountManager.getVipInfo().isVip
        val event = DetailPlayEventFiller(
            cid, vid, detail, action, resolution, currentVipFlag, max(0L,totalTime), state, index, speed, recommendCid, recommendVid, currentPosition
        )
        sendEvent(event)
    }

    /**
     * Duration is clamped to at least 0, while position, code and durationClip pass through
     * unchanged.
     */
    fun reportAction(action: IntCodeBig, duration: Long, position: Long, cid: String, code: Int, durationClip: Int) {
        val currentVipFlag = AccountManager.getVipInfo().isVip
        val event = PlayEventFiller(
            action, cid, code, currentVipFlag, max(0L,duration), durationClip, position,
        )
        sendEvent(event)
    }

    fun reportActionWithDefaults(action: IntCodeBig, cid :String = "", code: Int = 0, durationClip: Int) {
        // Sends through reportAction with duration and position both set to 0.
        reportAction(action, duration = 0, position= 0, cid, code,durationClip)
    }

    /**
     * 全量视频播放打点
     *
     * [videoType] 视频类型
     * [index] 短剧集数
     * [cid] 短剧cid
     *  [videoRootId] 根集id
     *  [vid] 当前分集vid
     */
    fun reportWatchVideo(
        vid: Int,
        index: Int,
        startTime: Long,
        endTime: Long,
        duration: Long,
        videoType: VideoTypeBinding?,
        sourceTab: EntryVideoSource,
        enterSource: EntryVideoSource,
        deepLinkSource: DeeplinkSource,
        isFee: FeeType,
        type: MemberType?,
        cid: String,
        videoRootId: String,
        lang: String,
        deeplink : String,
        fromPage: FromPageCode,
        pageType: PageTypeCode,
    ) {
        LogHub.defaultLog.d("USER_VIEW_VIDEO_FLOW watchVideo:vid$vid cid$cid videoType$videoType ")
        // Arguments follow the parameter order except deeplink, which comes before cid,
        // videoRootId and lang.
        val event = FullVideoEventFiller(
            vid,
            index,
            startTime,
            endTime,
            duration,
            videoType,
            sourceTab,
            enterSource,
            deepLinkSource,
            isFee,
            type,
            deeplink,
            cid,
            videoRootId,
            lang,
            fromPage,
            pageType
        )
        sendEvent(event)
    }

}
