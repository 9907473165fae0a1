/*
 * Turns play-state ticks into a running watch-time total on mainViewModel and, once that total has
 * grown by the configured interval since the last ad, starts one native ad load. An emission is
 * handled only when its viewDuration differs from the value in the caller-owned Ref.IntRef, which
 * is rewritten after each emission. Watch time is kept as completed segments in totalViewDuration
 * plus the current segment position in segmentViewDuration. The load wires AdInfoCallback,
 * AdRevenueCallback and the gpadvertise listeners into an AdLoader, and isAdLoading keeps a second
 * request from starting while it is true.
 */
package com.synomex.feature.video.ui.main

import com.zalrimex.utils.AppContext
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.video.AdInfoCallback
import com.synomex.feature.video.AdRevenueCallback
import com.synomex.gpadvertise.AdInfo
import com.synomex.gpadvertise.AdUnitIds
import com.synomex.gpadvertise.BannerAdListener
import com.synomex.gpadvertise.NativeAdLoadedListener
import kotlinx.coroutines.flow.collectLatest
import app.log.LogHub
import kotlin.jvm.internal.Ref

/**
 * 监听 playStateFlow，累计观看时长，并在达到配置的间隔时加载原生广告。
 */
internal suspend fun VideoDetailV2Fragment.observePlayStateForAds(oldDturartion: Ref.IntRef) {

    detailViewModel.playStateFlow.collectLatest {
            // Emissions that repeat the last seen viewDuration skip all accounting, so a
            // re-delivered state adds no watch time.
            if (oldDturartion.element != it.viewDuration) {
                player.getPlaybackInfo().getDuration()
                mainViewModel.onPagePlaying((mainViewModel.pageState.value.currentPage))

                // 广告间隔配置大于 0 时才累计观看时长
                if (DeviceInfoCache.gpAdsNativeUnitId > 0) {
                    with(mainViewModel) {
                        val currentTime = it.viewDuration
                        // A position of 0 marks a new segment: the finished segment is folded into
                        // the total, e.g. total 100 and segment 40 give total 140, segment 0 and
                        // tempTotal 140.
                        val tempTotal = if (currentTime== 0) {
                            totalViewDuration += segmentViewDuration
                            segmentViewDuration = 0
                            totalViewDuration
                        } else {
                            // A forward jump of more than 2 counts as a seek, and the gap is taken
                            // off the total so that total plus position excludes it, e.g. segment
                            // 10, total 100, position 30 gives total 80 and segment 30, and a next
                            // position of 31 gives tempTotal 80 + 31 = 111, which is 100 plus the
                            // 11 actually watched.
                            if (currentTime - segmentViewDuration  > 2) {
                                // Written here because the early return skips the update at the
                                // end of the block.
                                oldDturartion.element = it.viewDuration
                                totalViewDuration -= currentTime - segmentViewDuration
                                segmentViewDuration = currentTime
                                return@collectLatest // 时长跳变超过 2 秒，直接返回，不处理本次回调
                            } else {
                                segmentViewDuration = currentTime
                                totalViewDuration + currentTime
                            }
                        }

                        LogHub.playLog().d(
                            "updateVideoViewDuration: tempTotal=$tempTotal, internal=${tempTotal - lastAdViewDuration}"
                        )
                        // The config value is multiplied by 60, so a value of 2 requests an ad
                        // once tempTotal is at least 120 past lastAdViewDuration, e.g. 300 to 420.
                        if (!isAdLoading && tempTotal - lastAdViewDuration >= DeviceInfoCache.gpAdsNativeUnitId * 60) {
                            val currentPage = pageState.value.currentPage
                            val pageList = pageState.value.pageList
                            // pageType 为 3 表示广告页
                            if (pageList[currentPage].pageType == 3) {
                                LogHub.playLog().d("updateVideoViewDuration: currentPage=$currentPage 已有广告")
                                // return@with leaves only the ad branch, so oldDturartion is still
                                // updated at the end.
                                return@with
                            }
                            val nextPage = currentPage + 1
                            // The bounds check keeps the last page from indexing past pageList.
                            if (nextPage < pageList.size && pageList[nextPage].pageType == 3) {
                                LogHub.playLog().d("updateVideoViewDuration: nextPage=$nextPage 已有广告")
                                return@with
                            }
                            // Set before the request is built, so later ticks fail the threshold
                            // check right away.
                            isAdLoading = true

                            val context = AppContext.get()


                            val isTestEnvironment =
                                AddressMkv.isTestEnvironment

                            val uid = AccountManager.getUid()
                            val level = currentLevel()
                            val actor = currentCid() ?: ""

                            // The tempTotal that triggered the load is handed to AdInfoCallback.
                            val formatInternal = tempTotal

                            val onLoadingListener =
                                AdInfoCallback(this@with, formatInternal)

                            val onAdClick = { onNativeAdClick() }

                            val revenueCallback =
                                AdRevenueCallback(this@with)
                            val adInfo = AdInfo()
                            // Test environments use a fixed unit ID and accept any media aspect
                            // ratio; otherwise AdUnitIds.rewardedUnitId and portrait media are
                            // used.
                            val advertUnitId = if (isTestEnvironment) {
                                "ca-app-pub-3940256099942544/1044960115"
                            } else AdUnitIds.rewardedUnitId
                            adInfo.adUnitId = advertUnitId
                            val builder = AdLoader.Builder(context, advertUnitId)

                            // The loaded-ad listener gets the uid, the current cid (empty when
                            // null) and the level; BannerAdListener shares the same adInfo and
                            // loading callback and adds the click handler.
                            val nativeAdLoadedListener = NativeAdLoadedListener(
                                adInfo,
                                onLoadingListener,
                                uid,
                                actor,
                                level,
                                revenueCallback
                            )
                            builder.forNativeAd(nativeAdLoadedListener)

                            builder.withAdListener(BannerAdListener(adInfo, onLoadingListener, onAdClick))

                            val adRequest = AdRequest.Builder().build()
                            // Native video ads start with sound and request custom controls.
                            val videoOptions = VideoOptions.Builder()
                                .setStartMuted(false)
                                .setCustomControlsRequested(true)
                                .build()

                            val adOptions = NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .setMediaAspectRatio(if (isTestEnvironment) NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY else NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                                .build()

                            builder.withNativeAdOptions(adOptions)
                            builder.build().loadAd(adRequest)
                        }
                    }
                }
            }
            // Runs after every emission that does not return early, including duplicates and ticks
            // where the interval config is 0 or less.
            oldDturartion.element = it.viewDuration
        }
    }
