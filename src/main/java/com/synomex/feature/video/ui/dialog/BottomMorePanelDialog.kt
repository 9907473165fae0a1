/*
 * Shows a bottom settings dialog for a video player, whose Compose content switches between a main
 * menu and subtitle, quality, speed and feedback panels. onCreateView reads a parcelled Builder
 * from the arguments, loads subtitles, qualities and speeds into the fragment-scoped view model,
 * builds the main menu rows and hosts the Compose UI. onStart and onViewCreated then make the
 * window full-screen and edge-to-edge. Menu rows switch panels through hideAndShow, which hides
 * the window, changes the view model's panel type and shows the window again 200 ms later. Picks
 * go back to the page through the callback properties, which do nothing unless the page sets them;
 * bottomQualityRateType must be set before the view is created.
 */
package com.synomex.feature.video.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.obronix.grpc.model.video.LinkInfoBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.utils.AppContext
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.feature.video.R
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.MainChooseItem
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.video_sdk.exo.player.player.QualityItem
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import quality.BottomQualityRateType
class BottomMorePanelDialog :
    AppBaseDialogFragment() {

    /**
     * Set in onCreateView from the "BottomMoreDialog" argument. It stays null until then, or if no
     * argument was passed.
     */
    var builder: Builder? = null

    /**
     * How long, in milliseconds, hideAndShow keeps the window hidden while it swaps panels.
     */
    val hideShowDelayMil: Long = 200L
    // The page's callbacks: the chosen subtitle language, quality and speed, and the feedback
    // page's close.
    var subtitlesChoose: (String) -> Unit = {}
    var qualityChoose: (QualityItem) -> Unit = {}
    var speedChooseFunc: (Float) -> Unit = {}
    var toastFeedBackFunction: () -> Unit = {}
    // The qualities the page's player offers; the quality entry shows only with more than one.
    var bottomQualityRateType: BottomQualityRateType? = null
    /**
     * Scoped to this fragment, so the panel type and lists live in the view model rather than in
     * the dialog's fields.
     */
    val viewModel: BottomMorePanelViewModel by viewModels()

    companion object {
        // Runs in the dialog's lifecycleScope, so if the dialog is destroyed during the wait, the
        // coroutine is cancelled and show is never called.
        fun hideAndShow(dialog: BottomMorePanelDialog, type: BottomMorePanelType) {

            var delay: Long = dialog.hideShowDelayMil
            dialog.lifecycleScope.launch {
                with(dialog) {
                    // getDialog() is null once the dialog is gone; the safe call then skips hide
                    // and show.
                    getDialog()?.hide()
                    // The panel type changes while the window is hidden, and the window reappears
                    // 200 ms later with the new panel.
                    viewModel.onPanelTypeSelected(type)
                    delay(delay)
                    getDialog()?.show()
                }
            }
        }
    }

    fun disableSky(): Boolean {
        return false
    }

    fun dontChangeNavBar(): Boolean {
        return true
    }

    @Composable
    fun panelContent(vm: BottomMorePanelViewModel) {
        // Collects only while the lifecycle is at least STARTED, and recomposes this function on
        // each new state.
        val uiState by vm.uiState.collectAsStateWithLifecycle()
        val panelType: BottomMorePanelType = uiState.panelType
        // The value is the navigation bar height in px. For example, 63 px at density 2.625
        // gives 63 / 2.625 + 0.5 = 24.5. If displayMetrics is null, the divisor is 1.
        val statusBarPx = navigationBarHeight
        val statusBarDp =
            statusBarPx / (AppContext.get().resources.displayMetrics?.density ?: 1f) + 0.5f
        // Each panel type maps to one composable, and all but the quality and speed panels get the
        // navigation bar padding.
        when (panelType) {
            BottomMorePanelType.MainChoose -> {
                MainChoosePanel(paddingNavigation = statusBarDp.dp, viewModel = vm)
            }


            BottomMorePanelType.Subtitles -> {

                // Keyed on vm and this, so the lambda keeps its identity across recompositions. It
                // reads subtitlesChoose when invoked, so a later reassignment of the property still
                // takes effect. The pick is checked in the list and kept as the user's preference
                // (the list and the player read it), then the panel closes.
                val onSubtitleCallBack: (LangCaptionInfoBinding, String) -> Unit = remember(vm, this) {
                    { item, episodeId ->
                        vm.selectSubtitle(item)
                        // The safe call skips the store when there is no user info; the callback
                        // and dismiss still run.
                        AccountManager.getUserInfoExpand()?.videoPreLangNew = item.lang
                        subtitlesChoose(item.lang)
                        // Dismissed after the callback, so the page is told of the pick while the
                        // dialog is still attached.
                        dismiss()
                    }
                }

                SubtitlesPanel(
                    paddingNavigation = statusBarDp.dp,
                    viewModel = vm,
                    clickFunction = onSubtitleCallBack
                )
            }

            BottomMorePanelType.Qualitity -> {

                // Same stable-lambda pattern. It reads qualityChoose at call time.
                var onQualityCallBack: (QualityItem) -> Unit = remember(vm, this) {
                    { item ->
                        qualityChoose(item)
                        dismiss()
                    }
                }

                QualityPanel(
                    viewModel = vm,
                    clickFunction = onQualityCallBack
                )
            }

            BottomMorePanelType.Speed -> {

                // Keyed only on this. It reads speedChooseFunc at call time. The repository's speed
                // is the one the list checks.
                val onSpeedCallBack: (VideoSpeedItem) -> Unit = remember(this) {
                    { item ->
                        VideoDetailsDataSourceRepo.playbackSpeed = item.videoSize.speed
                        speedChooseFunc(item.videoSize.speed)
                        dismiss()
                    }
                }

                SpeedPanel(
                    vm,
                    onSpeedCallBack
                )
            }

            BottomMorePanelType.Feedback -> {
                // Fragments that FeedbackPanel adds through this manager are children of this
                // dialog and are removed with it.
                val fManager = childFragmentManager
                // Keyed on this. It reads toastFeedBackFunction when invoked.
                val hideAndShow = remember(this) {
                    { toastFeedBackFunction() }
                }

                FeedbackPanel(
                    paddingNavigation = statusBarDp.dp,
                    viewModel = vm,
                    fragmentManager = fManager,
                    finishInvoke = hideAndShow
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 获取传入的参数 视频初始化播放速度
        val dialogArgs: Builder? = arguments?.getParcelable("BottomMoreDialog")
        // Keeps the parsed arguments on the dialog; the rest of this method works from the local
        // copy.
        builder = dialogArgs
        // 是否显示清晰度入口
        var visibleTacklin = false
        dialogArgs?.let {

            // 字幕配置 开始
            val lef = dialogArgs.videoLinkInfo
            // Fills the subtitle list from the link info passed in the Builder, which defaults to
            // an empty LinkInfoBinding.
            viewModel.updateSubtitles(lef)
            // 字幕配置 结束

            // clearTab 配置开始
            when (val rateType = bottomQualityRateType) {
                is BottomQualityRateType.MultiRate -> viewModel.updateQualityItems(rateType)
                is BottomQualityRateType.SingleRate -> viewModel.updateResolutionItems(rateType)
                // With no qualities, the quality entry stays hidden.
                null -> Unit
            }
            // Decided once, when the view is created; a later change to bottomQualityRateType does
            // not add or remove the row.
            visibleTacklin = viewModel.hasMultipleTracks(viewModel.uiState.value.qualityItemList)
            // clearTab 配置结束

            viewModel.onPanelTypeSelected(dialogArgs.type)

            viewModel.updateSpeedList()
        }
        // A snapshot taken after the updates above, used only for the row labels, which are not
        // refreshed later.
        val currentState = viewModel.uiState.value
        val captionLang = currentState.chooseLangDesc
        val currentQuality = currentState.chooseResolution
        // For an auto quality of 1280x720, min gives 720 and the label is
        // moretab_setting_resolution with "720p". An auto quality of size 0 gets the auto label
        // instead. A fixed quality of 1920x1080 gives "1080p", and no quality at all gives "0p".
        val vlaue = if (currentQuality != null && currentQuality.isAuto) {
            val mixWH = currentQuality.videoSize.run { min(height, width) }
            if (mixWH == 0) {
                getString(R.string.subtitle_auto_label)
            } else {
                getString(R.string.moretab_setting_resolution, "${mixWH}p")
            }
        } else {
            val mixWH = currentQuality?.videoSize?.run { min(height, width) } ?: 0
            "${mixWH}p"
        }

        val items = mutableListOf<MainChooseItem>()
        val tackLine = getString(R.string.moretab_setting_tacklin)
        // Item type 3 opens the quality panel.
        var deny = MainChooseItem(
            3,
            R.mipmap.empty,
            tackLine,
            vlaue,
            {
                hideAndShow(
                    dialog = this,
                    BottomMorePanelType.Qualitity
                )
            },
        )

        //字幕
        val cc_audio = getString(R.string.moretab_setting_cc_audio)
        // When no caption language is chosen, the row's side text is empty.
        val subtitleItem = MainChooseItem(
            id = 1,
            imageUrl = R.mipmap.icon_player_subtitle,
            textContent = cc_audio,
            otherText = captionLang.orEmpty(),
            onclick = {
                hideAndShow(this, BottomMorePanelType.Subtitles)
            },
        )

        //速度
        val video_speed = getString(R.string.moretab_setting_speed)
        // The speed row has no side text.
        val speedItem = MainChooseItem(
            2,
            R.mipmap.icon_player_speed,
            video_speed,
            "",
            {
                hideAndShow(this, BottomMorePanelType.Speed)
            },
        )

        // The row order is quality (only when more than one track exists), then subtitles, then
        // speed.
        if (visibleTacklin) {
            items.add(deny)
        }
        items.add(subtitleItem)
        items.add(speedItem)

        // The main menu panel reads its rows from the view model, not from this method.
        viewModel.updateMainChooseList(items)
        val context = requireContext()
        val view = ComposeView(context).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Builds the panel content for this dialog and invokes the returned composable.
                MorePanelContent(this@BottomMorePanelDialog)()
            }
        }


        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Lets the window draw behind the system bars, which is why the panels add the
            // navigation bar height as padding.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the dialog window fill the screen in both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        setBottomTheme()
        // Colours the navigation bar with colorMainBlack for this fragment's window.
        ImmersionBar
            .with(this)
            .apply { navigationBarColor(R.color.colorMainBlack) }
            .init()

    }

    /**
     * Parcelable via kotlinx.parcelize; callers must store it under the "BottomMoreDialog"
     * argument key for onCreateView to find it.
     */
    @Parcelize
    class Builder
    /**
     * By default it opens the main menu with empty link info and a speed of 0.
     */
    constructor(
        val type: BottomMorePanelType = BottomMorePanelType.MainChoose,
        val videoLinkInfo: LinkInfoBinding = LinkInfoBinding(),
        val playbackSpeed: Int = 0
    ) : Parcelable
}
