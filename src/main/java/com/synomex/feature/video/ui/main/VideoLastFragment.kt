/*
 * Shows the end-of-video recommendation list as a Compose screen in a dialog fragment. The cid
 * comes through a Parcelable Builder in the arguments and is handed to VideoLastViewModel in
 * onCreateView. The screen then renders uiStateFlow. Choosing a video reports a stat event,
 * finishes the host detail activity and opens a new detail page.
 */
package com.synomex.feature.video.ui.main

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.codes.IntCodeBig
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.R
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.dialog.CommendRetireVideoScreen
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.ad.DialogFragmentBase

/**
 * Description:  最后的推荐页面
 *
 */
class VideoLastFragment : DialogFragmentBase() {

    /**
     * Only cid is written and read back, so any new field must be added to both writeToParcel and
     * createFromParcel in the same order.
     */
    class Builder(
        val cid: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cid)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Created through viewModels(), so it lives as long as the fragment and outlasts any
     * recreation of its view.
     */
    val viewModel: VideoLastViewModel by viewModels()

    /**
     * The state is collected with lifecycle awareness. A video click and an item click both lead
     * to goRecommendPage with type 1, and an item click does so only when recommendVideo is
     * non-null.
     */
    @Composable
    fun VideoLastContent(vm: VideoLastViewModel, onBack: () -> Unit) {
        val uiState by vm.uiStateFlow.collectAsStateWithLifecycle()
        CommendRetireVideoScreen(
            list = uiState.videoList,
            showBadge = true,
            collapsed = uiState.collectChange,
            onVideoClick = { videoItem ->
                goRecommendPage(videoItem, 1)
            },
            onCollectClick = { videoItem ->
                vm.updateCollect(videoItem)
            },
            onPlayersChanged = { },
            onItemClick = { videoItem, _ ->
                videoItem.recommendVideo?.let { goRecommendPage(it, 1) }
            },
            onClose = onBack
        )
    }

    /**
     * type picks the stat code: 1 reports IntCodeBig23, 2 reports IntCodeBig32, and any other
     * value reports nothing but still navigates. state carries the view model's countDown.
     */
    private fun goRecommendPage(
        videoItem: VideoInfoBinding,
        type: Int
    ) {
        LogHub.getMainLog().i("推荐弹窗 去推荐的剧页面咯 ")
        val cid = videoItem.cid
        val vid = videoItem.vid
        VideoRetireDialog.isDialogShowing.let {
            if (type == 1) {
                StatMtdVideoUtils.reportPlayAction(
                    IntCodeBig.IntCodeBig23,
                    vid.toString(),
                    cid,
                    state = viewModel.countDown
                )
            } else if (type == 2) {
                StatMtdVideoUtils.reportPlayAction(
                    IntCodeBig.IntCodeBig32,
                    vid.toString(),
                    cid,
                    state = viewModel.countDown
                )
            }
        }
        (requireActivity() as VideoDetailActivity).finishFromPage("goRecommendPage")
        // This starts after the host was told to finish, so the chosen video's page replaces it,
        // tagged with the EndVideoCommendFragment entry source.
        VideoDetailActivity.start(
            requireContext(),
            videoItem,
            entrySource = EntryVideoSource.EndVideoCommendFragment
        )
    }

    fun setCanPlayVideo(isCanPlayVideo: Boolean) {
        LogHub.getDefaultLog().d("setCanPlayVideo: $isCanPlayVideo")
        viewModel.setCanPlayVideo(isCanPlayVideo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments, or no Builder under "extentInfo", the cid falls back to an empty
        // string.
        val builder: VideoLastFragment.Builder? = arguments?.getParcelable("extentInfo")
        // setCid stores the cid and then fetches with it. This runs on every onCreateView, so a
        // recreated view fetches again.
        viewModel.setCid(builder?.cid ?: "")
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so a recreated view
            // composes anew.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
                ScaledContent {
                    VideoLastContent(viewModel) { }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a transparent status bar and a navigation bar colour. init comes last and applies
        // them.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.color_transparent)
            navigationBarColor(R.color.color_039)
            init()
        }
    }
}
