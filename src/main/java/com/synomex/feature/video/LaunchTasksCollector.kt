/*
 * Routes each VideoDetailAction from the detail page's event flow to the activity and its view
 * models. It covers navigation, paywall and lock display, control and pause state, loading episode
 * details, watch counts and the first-run guide. The two IntRef counters belong to the caller and
 * outlive single emissions: one holds the last episode index checked for interstitials, the other
 * counts episodes since the last ad, and together they decide when CheckInterstitial asks the ads
 * module for an ad. The collecting coroutine calls emit for one action at a time, so the guide
 * path's delay holds back every later action.
 */
package com.synomex.feature.video

import app.navigation.AdsModuleService
import android.content.Intent
import app.log.LogHub
import com.obronix.grpc.model.video.UnlockTypeBinding
import com.obronix.stat.bean.EntryVideoSource
import com.google.android.gms.instantapps.InstantApps
import com.synomex.base.app.AppInfoData
import com.synomex.base.common.eventbus.BeginVideoGuideEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.databean.VideoGuideBean
import com.synomex.base.databean.VideoGuideType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel
import com.synomex.feature.video.ui.guide.VideoPageGuideDialog
import com.synomex.video_sdk.base.PlayerConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.recommend.PauseStateBean
import playerui.VideoUiEvent
import app.service.ServiceRegistry
import stat.StatVideoEvent
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own beyond the two shared IntRefs, so a new instance built with the same
 * refs continues the same ad schedule.
 */
internal class LaunchTasksCollector(
    private val activity: VideoDetailActivity,
    private val recordCheckInterstitialAdVid: Ref.IntRef,
    private val recordCheckInterstitialAdCount: Ref.IntRef,
) : FlowCollector<VideoDetailAction> {
    /**
     * A return inside any branch only ends handling of the current action; collection goes on with
     * the next one.
     */
    override suspend fun emit(value: VideoDetailAction) {

        LogHub.Video.d("launchTasks: 接受到要处理的信号$value")

        val activity = this.activity
        when (value) {
            is VideoDetailAction.RefreshData -> activity.refreshData()
            is VideoDetailAction.ShowPayWall ->activity.showPayWall()
            is VideoDetailAction.Finish -> activity.finishActivity()
            is VideoDetailAction.ShowToast -> {
            }

            is VideoDetailAction.ShowPaywallDialogAction -> {
                // The action is called with the activity to get a callback, which runs only
                // outside instant apps.
                val function = { value(activity).invoke() }
                // Instant apps prompt for the full install instead
                if (AppInfoData.isInstantApp()) {
                    // A MAIN/DEFAULT intent restricted to this package is handed over as the
                    // intent to launch after install, with request code -1 and no referrer.
                    val intent = Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.DEFAULT")
                        .setPackage(activity.packageName)
                    InstantApps.showInstallPrompt(activity, intent, -1, null)
                } else {
                    function()
                }
            }

            is VideoDetailAction.ShowIAaaLock -> {
                // A missing token becomes an empty string, so the lock is still shown to
                // signed-out users.
                val accessToken = activity.mainViewModel.getAccessToken() ?: ""
                val vipInfo = activity.mainViewModel.getVipInfo()
                activity.showIAaaLock(accessToken, vipInfo)
            }

            is VideoDetailAction.DismissDialog -> {
                activity.payWallDialog?.dismiss()
            }

            is VideoDetailAction.CheckWatchAds -> {
                // Without a token the whole ad check is skipped for this action.
                val accessToken = activity.mainViewModel.getAccessToken() ?: return

                val vipInfo = activity.mainViewModel.getVipInfo()

                activity.checkWatchAds(accessToken, vipInfo, true)
            }
            is VideoDetailAction.ControlsVisibilityAction -> {
                // Showing controls passes hasReported into the guide's pause state, while hiding
                // always resets both guide flags to false.
                if (value.visible) {
                    activity.mainViewModel.setState(VideoUiEvent.ControlsShown)

                    activity.mainViewModel.updateGuide(PauseStateBean(true, value.hasReported))
                } else {
                    activity.mainViewModel.setState(VideoUiEvent.ControlsHidden)
                    activity.mainViewModel.updateGuide(PauseStateBean(false, false))
                }
            }
            is VideoDetailAction.PauseAction -> {
                // The pause flag set here is what CheckInterstitial reads to skip ad checks while
                // paused.
                if(value.isPause){
                    activity.mainViewModel.setState(VideoUiEvent.Paused)
                    activity.mainViewModel.setPauseState(true)
                }else{
                    activity.mainViewModel.setState(VideoUiEvent.Resumed)
                    activity.mainViewModel.setPauseState(false)
                }
            }

            is VideoDetailAction.GoToOtherVideo -> {
                // The current page is finished before the replacement page is launched for the
                // chosen item.
                activity.finishFromPage("GoToOtherVideo")
                VideoDetailActivity.Launcher.start(
                    activity,
                    value.item,
                    entryVideoSource = EntryVideoSource.EpisodeDetailsDialog
                )
            }

            is VideoDetailAction.CheckInterstitial -> {
                // While paused nothing is recorded, so the same index is checked again on a later
                // CheckInterstitial.
                if (activity.mainViewModel.isPause.value == true) {
                    return
                }
                if (activity.mainViewModel.state.value.interstitialAdEnabled) {
                    if (recordCheckInterstitialAdVid.element != value.index) {
                        LogHub.Video.d("AcToCheckNeedShowInterstitialAd launchTasks:检查广告了，xd :${value.from} type:${value.unlockType}")
                    }
                    val lastIndex = recordCheckInterstitialAdVid.element
                    val index = value.index

                    // nextIndex is always the incoming index.
                    val nextIndex = index

                    // First ad rule: 0 is treated as "nothing checked yet", so landing directly on
                    // the threshold never fires here. With freeAdEpisodes 3, moving from index 3
                    // to 4 fires, whatever the unlock type is.
                    if (lastIndex != 0 && lastIndex != nextIndex && nextIndex == activity.mainViewModel.state.value.freeAdEpisodes + 1) {
                        // Recording the index blocks a repeat at 4, and count 1 starts the
                        // interval counting described below.
                        recordCheckInterstitialAdVid.element = index
                        LogHub.Main.i("AcToCheckNeedShowInterstitialAd launchTasks:，滑到${activity.mainViewModel.state.value.freeAdEpisodes + 1},就先展示一个广告了 from: ${value.from} ")
                        recordCheckInterstitialAdCount.element = 1
                        // If the lookup throws, the error is logged and no ad is shown, but both
                        // counters have already moved on.
                        var adsService: AdsModuleService? = null
                        try {
                            adsService = ServiceRegistry.getService(AdsModuleService::class.java)
                        } catch (e: Exception) {

                            LogHub.Main.e(e, "AdsModuleService获取失败,没有该模块")
                        }
                        adsService?.showBanner(
                            activity = activity,
                            token = activity.mainViewModel.getAccessToken() ?: "",
                            index = nextIndex
                        )

                        // Ends handling here, so this index does not also go through the counting
                        // below.
                        return
                    }


                    val unlockType = value.unlockType
                    // Only unlock types none and pay count toward ads; for any other type even the
                    // last checked index stays unchanged.
                    if (unlockType == UnlockTypeBinding.UNLOCK_TYPE_NONE.value
                        || unlockType == UnlockTypeBinding.UNLOCK_TYPE_PAY.value
                    ) {
                        //都是要检查广告频率的，需要去重
                        if (recordCheckInterstitialAdVid.element == index) {
                            return
                        }
                        // Counter rule: past freeAdEpisodes + 1, each new index adds 1, and an ad
                        // shows once the count before that exceeds interstitialAdInterval. With
                        // interval 2 and count 1 after the first ad at 4: 5 → 2, 6 → 3, 7 → ad,
                        // count 1, so ads land on 4, 7, 10.
                        var adCount = recordCheckInterstitialAdCount.element
                        // Indices at or below freeAdEpisodes + 1 only record the index. Any index
                        // above it counts, including one reached by scrolling back.
                        if (nextIndex > activity.mainViewModel.state.value.freeAdEpisodes + 1) {
                            LogHub.Video.d("AcToCheckNeedShowInterstitialAd AdCount +1")
                            // The postfix increment compares the old value and only then adds 1.
                            if (adCount++ > activity.mainViewModel.state.value.interstitialAdInterval) {
                                adCount = 0
                                LogHub.Main.i("AcToCheckNeedShowInterstitialAd launchTasks:展示一个广告 ")
                                // Because adCount was just reset to 0, this stores 1.
                                recordCheckInterstitialAdCount.element = adCount + 1
                                var adsService: AdsModuleService? = null
                                try {
                                    adsService =
                                        ServiceRegistry.getService(AdsModuleService::class.java)
                                } catch (e: Exception) {

                                    LogHub.Main.e(e, "AdsModuleService获取失败,没有该模块")
                                }
                                adsService?.showBanner(
                                    activity = activity,
                                    token = activity.mainViewModel.getAccessToken() ?: "",
                                    index = nextIndex
                                )
                                // Unlike the first-ad branch, this path also adds the index to the
                                // activity's pendingIds.
                                activity.pendingIds.add(nextIndex)
                            } else {
                                recordCheckInterstitialAdCount.element = adCount
                            }
                        }

                        // Stored whether or not the index was counted, so the dedupe check above
                        // uses it next time.
                        recordCheckInterstitialAdVid.element = index
                    }
                }
            }

            is VideoDetailAction.ShowBeginGuide -> {
                showVideoGuide(activity)
            }

            is VideoDetailAction.ShowEpisodeDetails -> {
                val item = value.item

                // The statistic is reported before the episode starts loading.
                StatMtdVideoUtils.report(StatVideoEvent.EpisodeDetails, extra = item.statExtra)

                (activity.episodeDetailsViewModelLazy.value as EpisodeDetailsViewModel).loadEpisode(
                    item.videoId,
                    item.episodeId,
                    item.episodeName,
                    item.detailResponse,
                )

                (activity.episodeDetailsViewModelLazy.value as EpisodeDetailsViewModel).setLoading(true)

            }

            is VideoDetailAction.WatchVideo -> {

                // update retries its copy until the state flow accepts it, so concurrent
                // increments of watchVideoCount are not lost.
                activity.mainViewModel.playerState.update {
                    it.copy(
                        watchVideoCount = it.watchVideoCount + 1
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * Decides whether the guide is due and which kind to show, then displays it after a short
     * pause.
     */
    private suspend fun showVideoGuide(activity: VideoDetailActivity) {

        // Reads and writes the per-user store, so each call may use up one daily guide.
        fun hasVideoGuide(): VideoGuideBean {

            val default = VideoGuideBean(false, VideoGuideType.None)

            val now = System.currentTimeMillis()

            // Without a store no guide is shown.
            val preferences = AccountManager.getUserInfoExpandMkv()
            if (preferences != null) {
                // 86,400,000 ms is one day; a guide is due only once more than a day has passed
                // since the stored time.
                val ans = if (now - preferences.videoGuideShowTime > 60 * 60 * 24 * 1000L) {

                    // The time is stamped as soon as a day has passed, even when both counters are
                    // used up and no guide follows.
                    preferences.videoGuideShowTime = now

                    // The total counter is spent first and also lowers the subtitle counter. With
                    // total 1 and subtitle 2: day one gives Hidden (0, 1), day two gives Text (0,
                    // 0), day three gives none.
                    if (preferences.videoGuideTotal > 0) {
                        VideoGuideBean(true, VideoGuideType.Hidden).also {
                            preferences.videoGuideTotal = preferences.videoGuideTotal - 1
                            preferences.videoGuideSubtitle = preferences.videoGuideSubtitle - 1
                        }
                    } else if (preferences.videoGuideSubtitle > 0) {
                        VideoGuideBean(true, VideoGuideType.Text).also {
                            preferences.videoGuideSubtitle = preferences.videoGuideSubtitle - 1
                        }
                    } else {
                        default
                    }
                } else {
                    default
                }
                return ans
            }
            return default
        }

        // 显示 Video 新手引导
        val guide = hasVideoGuide()

        LogHub.Video.d("hasVideoGuide: 很多次吗?${guide}")

        if (!guide.show) {
            return
        }

        PlayerConfig.createPlayer.reportEvent("ShowVideoGuideDialog", "detail")

        // Suspends the collector for 200 ms before the event is posted.
        delay(200)

        EventBus.post(BeginVideoGuideEvent(false))

        // A null caption list keeps the chosen type; only an empty list replaces Hidden or Text
        // with Image2.
        val languages =
            activity.videoInfo.linkInfo?.langCaptionListList

        // 视频详情页没官方字幕才显示这个
        if (languages != null && languages.isEmpty()) {

            guide.videoGuideType = VideoGuideType.Image2

        }

        val dialog = VideoPageGuideDialog()
        dialog.guideType = guide.videoGuideType
        dialog.lastFunction = {}
        dialog.completeCallback = {}
        dialog.lastFunction = {}

        val supportFragmentManager = activity.supportFragmentManager
        // Errors from showing the dialog are logged rather than thrown, so emit returns normally
        // and collection continues.
        try {
            dialog.show(supportFragmentManager, VideoPageGuideDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
            LogHub.Main.e("AppBaseDialogFragment show got Exception:${e.message}")
        }

    }

}
