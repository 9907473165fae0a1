package com.synomex.feature.video

import app.recommend.PauseStateBean
import app.recommend.RecItem
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.video.data.PageListData

/**
 * Each constructor call that omits the interstitial counts reads DeviceInfoCache again, while
 * copy() keeps the values already held, so a state only picks up new cache values when it is
 * rebuilt.
 */
data class VideoDetailMainViewUiState(
    val pageList : List<PageListData> =emptyList(),
    var currentPage: Int = 0,
    /**
     * 控制viewpager2是否可以划动
     */
    val scroll : Boolean =true,
    /**
     * 有无网络
     */
    val netWorkAvailable : Boolean = true,
    /**
     * 播放错误状态显示 false为不显示
     */
    val errorStateShow : Boolean = false,

    val index: Int = 0,
    /**
     * 类似开关，用来信号量区别第一次订阅分集数据
     */
    val notifyHostViewShow : Boolean =false,

    val guideVideoRoomList: List<RecItem> = arrayListOf(),

    /**
     * 沉浸状态
     */
    val isImmersionState: Boolean = false,
    val isPauseState: PauseStateBean = PauseStateBean(false, false),

    /**
     * 当前播放的为什么页面 1 为短剧播放页 2 为引导看短剧的直播页
     */
    val nowPageSelectType: Int = 1,

    /**
     * 再次强制刷新直播间
     */
    val forseFresh: Boolean = false,

    // 插屏广告前置免广数
    val interstitialNoAdCount: Int =  DeviceInfoCache.interstitialStartIndex,
    //插屏广告间隔命中
    val interstitialIntervalAdCount : Int = DeviceInfoCache.interstitialInternalCount,

    val interstitialAdHitStrategy:Boolean =false,
    /** The move to currentPage is animated. */
    val smoothScroll: Boolean = false,
    val showLoading: Boolean = true,
    val showGuideVideoRoom: Boolean = false,
    /** Playback goes on in the mini player: the page's player is not stopped when its view goes. */
    val miniPlayer: Boolean = false,
)
