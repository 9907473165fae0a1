/*
 * Shows a preloaded native ad in a dialog fragment, binding its media, headline, body and
 * call-to-action into a native ad view beside two Compose areas and a back button. onViewCreated
 * reads the ad descriptor from the arguments and looks up the cached ad by its id. If the ad has
 * media content, it keeps the ad's VideoController and attaches lifecycle callbacks. Those
 * callbacks write playState, which onPause and onResume read to pause and resume playback when
 * custom controls are enabled. A missing descriptor or cached ad resets the ad view model.
 */
package com.synomex.feature.video.ui.main

import app.ad.DialogFragmentBase
import app.analytics.dsl.sendEvent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.VideoController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.R
import com.synomex.base.ext.ViewBindingDelegate
import com.synomex.base.ext.setOnDebouncedClickListener
import com.synomex.databinding.FragmentVideoAdBinding
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.data.PageListDataExtend.AdItemData
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import com.synomex.gpadvertise.AdCache
import app.log.LogHub.libxLog
import app.log.LogHub.mainLog
import app.log.LogHub.videoLog
import com.obronix.stat.mtd.StateMtdAdUtils
import app.tracking.ItemKind
import app.tracking.ResultCode

class VideoAdFragment : DialogFragmentBase() {
    val videoDetailViewModel by viewModels<VideoDetailViewModel>()
    private val videoDetailMainViewModel by activityViewModels<VideoDetailMainViewModel>()
    val togetherWatchViewModel by activityViewModels<TogetherWatchViewModel>()
    val viewModel by viewModels<VideoAdViewModel>()

    private val binding: FragmentVideoAdBinding by ViewBindingDelegate(
        FragmentVideoAdBinding::class.java,
        this
    )
    /**
     * Set only when the cached ad has media content. It is null otherwise or after a binding
     * failure, and then onPause and onResume skip playback handling.
     */
    private var adVideoController: VideoController? = null
    private var adData: AdItemData? = null
    // 0 idle, 1 playing, 2 paused, 3 ended
    private var playState = 0;
    /**
     * Becomes true as soon as a cached ad is found for the id, even if binding it later throws. It
     * gates the back button.
     */
    private var adLoaded = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate rather than from the inflater passed in.
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Callbacks are detached before pausing, so this pause moves playState to 2 directly.
        adVideoController?.apply {
            setVideoLifecycleCallbacks(null)

            if (isCustomControlsEnabled) {
                if (playState == 1) {
                    pause()
                    playState = 2
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        libxLog.i("adPlayState=${playState}")
        adVideoController?.apply {
            // Reattaching here pairs with the detach in onPause, so the callbacks update playState
            // only while the fragment is resumed.
            setVideoLifecycleCallbacks(videoLifecycleCallbacks)

            if (isCustomControlsEnabled) {
                // Calls play() for a paused ad and also for one that has ended, since onVideoEnd
                // leaves playState at 3.
                if (playState == 2 || playState == 3) {
                    play()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            statusBarColor(R.color.clear_00000000)
            navigationBarColor(R.color.black_000000)
            init()
        }
        // The Builder parcel stored under "extentInfo" carries the AdItemData. If the arguments or
        // that key are missing, adData stays null and only the reset branch runs.
        adData = arguments?.getParcelable<Builder>("extentInfo")?.adData
        libxLog.i("adData = $adData")

        //entity == null 不拉广告了
        adData?.apply {
            // Each asset view is registered with the NativeAdView before setNativeAd, so the SDK
            // can tie those views to the ad's assets.
            binding.nativeAdView.mediaView = binding.adMedia
            binding.nativeAdView.headlineView = binding.adHeadline
            binding.nativeAdView.bodyView = binding.adBody
            binding.nativeAdView.callToActionView = binding.adCallToAction
            binding.nativeAdView.iconView = binding.adAppIcon

            // Ads are prepared elsewhere and looked up by adId. This fragment never requests an ad
            // itself.
            val preparedAd = AdCache.adMap[adId]
            if (preparedAd != null) {
                adLoaded = true
                try {
                    preparedAd.apply {
                        mainLog.i("body=$body, callToAction=$callToAction, headline=$headline, advertiser=$advertiser")
                        // Missing text fields are set to INVISIBLE rather than GONE, so they keep
                        // their layout space. The icon view is always hidden.
                        if (null != headline) {
                            binding.adHeadline.visibility = View.VISIBLE
                            binding.adHeadline.text = headline
                        } else {
                            binding.adHeadline.visibility = View.INVISIBLE
                        }
                        if (null != body) {
                            binding.adBody.visibility = View.VISIBLE
                            binding.adBody.text = body
                        } else {
                            binding.adBody.visibility = View.INVISIBLE
                        }

                        if (null != callToAction) {
                            binding.adCallToAction.visibility = View.VISIBLE
                            binding.adCallToAction.text = callToAction
                        } else {
                            binding.adCallToAction.visibility = View.INVISIBLE
                        }
                        binding.adAppIcon.visibility = View.GONE
                        binding.nativeAdView.setNativeAd(this)

                        // Only ads with media content get a controller and callbacks. Ads without
                        // media leave the controller null.
                        mediaContent?.apply {
                            adVideoController = videoController
                            videoController.setVideoLifecycleCallbacks(videoLifecycleCallbacks)
                            binding.adMedia.setMediaContent(this)
                        } ?: run {
                            adVideoController = null
                        }

                    }
                } catch (e: Throwable) {
                    adVideoController = null
                    mainLog.i("加载AdFragment 广告异常 initAdView: e:" + e + " cid" + videoDetailMainViewModel.currentCid() + " vid:" + VideoDetailsDataSourceRepo.playingVid)
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            } else {
                adVideoController = null
                viewModel.reset()
            }
            // Video details are requested whenever a descriptor exists, whether or not the cached
            // ad was found.
            videoDetailViewModel.loadVideoDetails(vid, cid, false)
        } ?: let {
            viewModel.reset()
        }

        // Each composable is constructed with this fragment and then invoked as the view's
        // content.
        binding.composePickFuncView.setContent {
            VideoAdComposable(this)()
        }
        binding.backButton.setOnDebouncedClickListener {
            // As on the episode page (VideoDetailV2Fragment.onBack), back closes the activity; the
            // back-click report has no event in this tree's stats.
            if (adLoaded) {
                requireActivity().finish()
            }

        }

        binding.userActiveArea.setContent {
            TogetherWatchComposable(this)()
        }

    }

    /**
     * Wraps AdItemData so it can travel in fragment arguments. Its parcel form is exactly
     * AdItemData's, and CREATOR reads it back through AdItemData.CREATOR, so both sides must stay
     * in step.
     */
    class Builder(
        val adData: AdItemData
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            adData.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder = Builder(AdItemData.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    // 创建 VideoLifecycleCallbacks()
    private val videoLifecycleCallbacks: VideoController.VideoLifecycleCallbacks =
        object : VideoController.VideoLifecycleCallbacks() {
            // Reports the end with the view model's vid and cid, then sets playState to 3 so
            // onResume will call play() again, and resets the ad view model.
            override fun onVideoEnd() {
                videoLog.d("onVideoEnd: ")
                StateMtdAdUtils.userAdMonitorProcess(
                    6,
                    videoDetailViewModel.currentVid,
                    videoDetailViewModel.currentCid,
                    "",
                    "",
                    "",
                    ResultCode.SuccessCode,
                    ItemKind.FirstKind.INSTANCE
                )
                playState = 3
                viewModel.reset()
            }

            override fun onVideoPause() {
                videoLog.d("onVideoPause: ")
                playState = 2
            }

            override fun onVideoPlay() {
                videoLog.d("onVideoPlay: ")
                playState = 1
            }

            // Only reports the start. playState changes through onVideoPlay.
            override fun onVideoStart() {
                videoLog.d("onVideoStart: ")
                StateMtdAdUtils.userAdMonitorProcess(
                    6,
                    videoDetailViewModel.currentVid,
                    videoDetailViewModel.currentCid,
                    "",
                    "",
                    "",
                    ResultCode.RetryCode,
                    ItemKind.FirstKind.INSTANCE
                )
            }
        }

}
