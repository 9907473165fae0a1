/*
 * Shows a full-screen dialog fragment that loads recommended videos for the content id in its
 * "info" argument and draws them with Compose. onCreate stores the creation time and bumps a
 * persisted count in DeviceInfoCache. onCreateView reads the Builder argument, reports an
 * impression stat, stretches the window, requests recommendations and seeds retireCount from the
 * index. The Compose screen hands back its player controls, which onDismiss releases along with
 * clearing the shared isDialogShowing flag, and a video click reports a stat and opens a new
 * detail page.
 */
package com.synomex.feature.video.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.codes.IntCodeBig
import app.log.LogHub
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.video_sdk.base.PlayerControl
import kotlinx.parcelize.Parcelize

class VideoRetireDialog : AppBaseDialogFragment() {

    private val viewModel: VideoRetireViewModel by viewModels()
    var onCloseCallback: () -> Unit = {}
    /**
     * Replaced wholesale by onPlayersChanged with a snapshot of the screen's player map, so
     * onDismiss releases only the latest set.
     */
    var players: List<PlayerControl> = mutableListOf()

    /**
     * renderContent passes 1 for a video click; any source other than 1 or 2 reports no stat but
     * still navigates.
     */
    fun reportRecommendClick(videoInfo: VideoInfoBinding, viewSource: Int) {
        LogHub.mainLog.i("VideoRetireDialog 去推荐的剧页面咯 ")
        val cid = videoInfo.cid
        val vid = videoInfo.vid

        // Each click source reports its own stat event
        when (viewSource) {
            1 -> {
                StatMtdVideoUtils.reportPlayAction(IntCodeBig.IntCodeBig23, vid.toString(), cid, state = viewModel.retireCount)
            }
            2 -> {
                StatMtdVideoUtils.reportPlayAction(IntCodeBig.IntCodeBig32, vid.toString(), cid, state = viewModel.retireCount)
            }
        }
        // Only a VideoDetailActivity host gets finishFromPage before the new detail page starts;
        // other hosts skip this step.
        if (requireActivity() is VideoDetailActivity) {
            (requireActivity() as VideoDetailActivity).apply{
                finishFromPage("VideoRetireDialog")
            }
        }
        if (VideoDetailActivity.fromShare) {
        }
        VideoDetailActivity.start(
            requireContext(),
            videoInfo,
            entrySource = EntryVideoSource.ExitVideoRetireDialog
        )
    }


    /**
     * Runs on every dismissal, including the one from the getRecommend callback, and releases
     * players before the base class handles the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        //页面销毁时释放视频播放器
        LogHub.mainLog.i("onDismiss: 释放播放器")
        players.forEach {
            it.release()
        }
        isDialogShowing = false
        super.onDismiss(dialog)
    }

    /**
     * Runs each time the fragment is created, so recreation also raises the stored count and moves
     * the stored time forward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentTimeMillis = System.currentTimeMillis()
        DeviceInfoCache.videoRetireDialogTime = currentTimeMillis
        DeviceInfoCache.videoRetireDialogCount += 1
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments, info is null and the fallbacks below give index 0 and an empty cid.
        val info: Builder? = arguments?.getParcelable("info")
        StatMtdVideoUtils.reportPlayAction(IntCodeBig.IntCodeBig22, state = info?.index ?: 0)
        setDimBehind(0f)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentBar()
        immersionBar.init()
        val window = dialog?.getWindow()
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams = window.getAttributes()
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.setAttributes(layoutParams)
        }
        // The callback dismisses the dialog, which in turn runs onDismiss.
        viewModel.getRecommend(info?.cid ?: "") {
            dialog?.dismiss()
        }
        // Set after the request starts; reportRecommendClick sends this same index as the stat
        // state, matching the impression reported above.
        viewModel.retireCount = info?.index ?: 0

        //渲染Compose
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    renderContent(viewModel = viewModel)
                }
            }
        }
    }

    /**
     * Removes this fragment in its own commit before showing it. Any exception from either step is
     * printed, and the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parcelable stored under "info"; its defaults, an empty cid and index 0, match the fallbacks
     * in onCreateView.
     */
    @Parcelize
    class Builder(val cid: String = "", val index: Int = 0) : Parcelable

    companion object {
        //是否有弹窗展示
        var isDialogShowing = false
    }

    @Composable
    fun renderContent(viewModel: VideoRetireViewModel) {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Until the list has items nothing is drawn, so the full-screen window stays blank while
        // loading.
        if (uiState.value.videoList.isNotEmpty()){
            CommendRetireVideoScreen(
                list = uiState.value.videoList,
                showBadge = true,
                collapsed = uiState.value.collectChange,
                onVideoClick = { videoInfo ->
                    // 处理播放点击事件
                    reportRecommendClick(videoInfo, 1)
                },
                onCollectClick = { videoInfo ->
                    // 处理收藏逻辑
                    viewModel.updateCollect(videoInfo)
                },
                onPlayersChanged = { players = it.values.toList() },
                // 处理查看更多事件
                onItemClick = RecommendVideoCallback(this@VideoRetireDialog),
                onClose = {
                    onCloseCallback()
                    dismiss()
                }
            )
        }
    }
}
