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
import androidx.compose.runtime.toMutableStateList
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
import com.synomex.base.db.mkv.UserSettings
import com.synomex.base.utils.AppContext
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.FullScreenContainer
import com.synomex.feature.video.R
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.CaptionItem
import com.synomex.feature.video.data.MorePanelItem
import com.synomex.feature.video.data.PlaybackSpeed
import com.synomex.feature.video.data.SpeedItem
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.video_sdk.base.Resolution
import com.synomex.video_sdk.exo.player.player.PlaySource
import com.synomex.video_sdk.exo.player.player.PlayerQuality
import com.synomex.video_sdk.exo.player.player.QualityItem
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import linkinfo.ShowLinkInfo
import app.log.LogHub
class BottomMorePanelDialog :
    BaseDialogFragment() {

    var builder: Builder? = null

    val hideShowDelayMil: Long = 200L
    var languageCall: (LangCaptionInfoBinding, String) -> Unit = { _, _ -> }
    var captionCall: (QualityItem) -> Unit = {}
    var speedCall: (SpeedItem) -> Unit = {}
    var feedBackCall: () -> Unit = {}
    var showLinkInfo: ShowLinkInfo = ShowLinkInfo.None
    val vm: MorePanelViewModel by viewModels()

    companion object {
        // Hides the dialog window, switches the panel, then shows the window again after
        // hideShowDelayMil (200 ms). hide() keeps the fragment and its view model, unlike dismiss.
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        fun hideAndShow(dialog: BottomMorePanelDialog, type: BottomMorePanelType) {

            var delay: Long = dialog.hideShowDelayMil
            dialog.lifecycleScope.launch {
                with(dialog) {
                    getDialog()?.hide()
                    vm.switchPanel(type)
                    delay(delay)
                    getDialog()?.show()
                }
            }
        }
    }

    override fun disableSky(): Boolean {
        return false
    }

    override fun dontChangeNavBar(): Boolean {
        return true
    }

    @Composable
    fun MorePanelContent(vm: MorePanelViewModel) {
        val uiState by vm.uiState.collectAsStateWithLifecycle()
        val s: BottomMorePanelType = uiState.panelType
        // The value is the navigation bar height in px. For example, 63 px at scaledDensity 2.625
        // gives 63 / 2.625 + 0.5 = 24.5. If displayMetrics is null, the divisor is 1.
        val statusBarPx = navigationBarHeight
        val statusBarDp =
            statusBarPx / (AppContext.get().resources.displayMetrics?.scaledDensity ?: 1f) + 0.5f
        when (s) {
            BottomMorePanelType.MainChoose -> {
                MainChoosePanel(statusHeight = statusBarDp, vm = vm)
            }


            BottomMorePanelType.Subtitles -> {

                // Keyed on vm and this, so the lambda keeps its identity across recompositions. It
                // reads languageCall when invoked, so a later reassignment of the property still
                // takes effect.
                val onSubtitleCallBack: (LangCaptionInfoBinding, String) -> Unit = remember(vm, this) {
                    { item, episodeId ->
                        languageCall(item, episodeId)
                    }
                }

                SubtitlesPanel(
                    statusHeight = statusBarDp,
                    vm = vm,
                    onCallBack = onSubtitleCallBack
                )
            }

            BottomMorePanelType.Qualitity -> {

                // Same stable-lambda pattern. It reads captionCall at call time.
                var onQualityCallBack: (QualityItem) -> Unit = remember(vm, this) {
                    { item ->
                        captionCall(item)
                    }
                }

                QualityPanel(
                    vm = vm,
                    onCallBack = onQualityCallBack
                )
            }

            BottomMorePanelType.Speed -> {

                // Keyed only on this. It reads speedCall at call time.
                val onSpeedCallBack: (SpeedItem) -> Unit = remember(this) {
                    { item ->

                        speedCall(item)
                    }
                }

                SpeedPanel(
                    null,
                    onSpeedCallBack
                )
            }

            BottomMorePanelType.Feedback -> {
                val fManager = childFragmentManager
                // Keyed on this. It reads feedBackCall when invoked.
                val hideAndShow = remember(this) {
                    { feedBackCall() }
                }

                FeedbackPanel(
                    statusHeight = statusBarDp,
                    vm = vm,
                    fragmentManager = fManager,
                    hideAndShow = hideAndShow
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
        builder = dialogArgs
        // 是否显示清晰度入口
        var visibleTacklin = false
        dialogArgs?.let {

            // 字幕配置 开始
            val lef = dialogArgs.videoLinkInfo
            // Ends with the "none" option appended last in every branch below.
            var languageList: MutableList<CaptionItem> = mutableListOf()
            val lang = AccountManager.userSettings()?.let {
                it.captionLang
            }
            val langCaptionListList = lef.langCaptionListList
            if (!langCaptionListList.isNullOrEmpty()) {

                // 用户未设置字幕语言 取配置文件内的默认字幕选项
                if (lang.isNullOrEmpty()) {
                    // With no saved caption language, the server's isDefault flags decide the
                    // selection. If several are flagged, several items are selected.
                    langCaptionListList.map { subtitle ->
                        val binding: LangCaptionInfoBinding = LangCaptionInfoBinding(
                            subtitle.getLang(),
                            subtitle.getCaption(),
                            subtitle.getTitle(),
                        )
                        languageList
                            .add(
                                CaptionItem(
                                    isSelected = subtitle.isDefault    // 默认的语言
                                    , subtitle = binding
                                )
                            )
                    }
                    // 添加复选框： 关闭字幕
                    languageList
                        .add(
                            CaptionItem(
                                isSelected = langCaptionListList.find { it.isDefault } == null
                                , subtitle = LangCaptionInfoBinding(
                                    lang = UserSettings.NONE_CAPTION_LANG,
                                    caption = "",
                                    title = ResourceUtils.getString(R.string.cust_settings_language_none_camel)
                                )
                            )
                        )
                } else {
                    // 默认配置文件有这个语言字幕 取用户真实设置的字幕选项

                    val find = langCaptionListList.find { it.lang == lang }
                    // The saved language exists in the list, so only entries with that lang are
                    // selected and "none" stays unchecked.
                    if (find != null) {
                        langCaptionListList.map {
                            val isCheck: Boolean = find.lang == it.lang
                            val binding = LangCaptionInfoBinding(
                                it.getLang(),
                                it.getCaption(),
                                it.title,
                                it.isDefault
                            )
                            languageList
                                .add(
                                    CaptionItem(
                                        isSelected = isCheck, subtitle = binding
                                    )
                                )
                        }
                        // 添加复选框： 关闭字幕
                        languageList
                            .add(
                                CaptionItem(
                                    isSelected = false, subtitle = LangCaptionInfoBinding(
                                        UserSettings.NONE_CAPTION_LANG,
                                        "",
                                        ResourceUtils.getString(R.string.cust_settings_language_none_camel)
                                    )
                                )
                            )
                    } else {

                        // 用户之前设置的字幕在配置文件中没有（特殊情况）
                        if (lang == UserSettings.NONE_CAPTION_LANG) {
                            // The user turned captions off, so every language is unchecked and
                            // only "none" is selected.
                            langCaptionListList.map {
                                val binding = LangCaptionInfoBinding(
                                    it.getLang(),
                                    it.getCaption(),
                                    it.title
                                )
                                languageList
                                    .add(
                                        CaptionItem(
                                            isSelected = false, subtitle = binding
                                        )
                                    )
                            }
                            // 添加复选框： 关闭字幕
                            languageList
                                .add(
                                    CaptionItem(
                                        isSelected = true, subtitle = LangCaptionInfoBinding(
                                            UserSettings.NONE_CAPTION_LANG,
                                            "",
                                            ResourceUtils.getString(R.string.cust_settings_language_none_camel)
                                        )
                                    )
                                )
                        } else {

                            // The saved language is not offered for this video, so selection falls
                            // back to the server defaults, the same as with no saved language.
                            langCaptionListList.map {
                                val binding = LangCaptionInfoBinding(
                                    it.getLang(),
                                    it.getCaption(),
                                    it.title,
                                    it.isDefault
                                )
                                languageList
                                    .add(
                                        CaptionItem(
                                            isSelected = it.isDefault, subtitle = binding
                                        )
                                    )
                            }
                            // 添加复选框： 关闭字幕
                            val isDefault =
                                langCaptionListList.find { it.isDefault } == null
                            languageList
                                .add(
                                    CaptionItem(
                                        isSelected = isDefault, subtitle = LangCaptionInfoBinding(
                                            UserSettings.NONE_CAPTION_LANG,
                                            "",
                                            ResourceUtils.getString(R.string.cust_settings_language_none_camel)
                                        )
                                    )
                                )
                        }
                    }
                }
            } else {
                // 添加复选框： 关闭字幕
                languageList
                    .add(
                        CaptionItem(
                            isSelected = true, subtitle = LangCaptionInfoBinding(
                                UserSettings.NONE_CAPTION_LANG,
                                "",
                                ResourceUtils.getString(R.string.cust_settings_language_none_camel)
                            )
                        )
                    )
            }

            // Title and lang come from the first selected item. Both become empty strings if
            // nothing is selected.
            val defaultSubtitleTitle = languageList.find { it.isSelected }?.subtitle?.title
            val defaultSubtitleCaption = languageList.find { it.isSelected }?.subtitle?.lang

            vm.mutableUiState.update { state ->
                state.copy(
                    captions = languageList.toMutableStateList(),
                    captionTitle = defaultSubtitleTitle.orEmpty(),
                    captionLang = defaultSubtitleCaption.orEmpty(),
                )
            }

            // 字幕配置 结束

            // clearTab 配置开始
            showLinkInfo.let {
                when (it) {
                    is ShowLinkInfo.Tracks -> {
                        val qualityList = mutableListOf<QualityItem>()
                        // isRatio is true when no resolution is saved, meaning auto is in effect.
                        var isRatio = PlayerQuality.selectedResolution == null
                        // 内置的清晰度选项-自动
                        val autoQuality = ResourceUtils.getString(R.string.cust_qualitile_title)
                        if (!isRatio) {
                            // 用户设置的清晰度
                            val selectedQuality = it.qualities.find { quality ->
                                val selected = PlayerQuality.selectedResolution
                                // The saved resolution is matched on height only, so qualities
                                // with equal height and different width all count as the selected
                                // one.
                                selected != null && quality.resolution.height == selected.height
                            }
                            if (selectedQuality != null) {
                                // The auto entry takes its bitrate from the quality whose width is
                                // exactly 720. If there is none, it uses 2500000.
                                val quality720 = it.qualities.find { quality -> quality.resolution.width == 720 }
                                qualityList.add(
                                    QualityItem(
                                        isRatio,
                                        true,
                                        autoQuality,
                                        it.resolution,
                                        bitrate = quality720?.bitrate ?: 2500000
                                    )
                                )
                                // The auto entry above is unselected here (isRatio is false). Each
                                // quality is selected when its height equals the matched one.
                                it.qualities.forEach { quality ->
                                    qualityList.add(
                                        QualityItem(
                                            quality.resolution.height == selectedQuality.resolution.height,
                                            false,
                                            "",
                                            Resolution(quality.resolution.width, quality.resolution.height),
                                            bitrate = quality.bitrate
                                        )
                                    )
                                }
                            } else {
                                // 用户设置的清晰度已不存在，恢复自动
                                LogHub.get().d("changeQualityItemList: ")
                                // The saved resolution is no longer offered, so it is cleared.
                                // Later builds of this list then start from auto.
                                PlayerQuality.selectedResolution = null
                                qualityList.add(
                                    QualityItem(
                                        true,
                                        true,
                                        autoQuality,
                                        it.resolution
                                    )
                                )
                                it.qualities.forEach { quality ->
                                    qualityList.add(
                                        QualityItem(
                                            false,
                                            false,
                                            "",
                                            Resolution(quality.resolution.width, quality.resolution.height),
                                            bitrate = quality.bitrate
                                        )
                                    )
                                }
                            }
                        } else {
                            // No resolution is saved, so the auto entry is selected. The qualities
                            // are added as given, keeping their own isSelected flags.
                            qualityList.add(
                                QualityItem(
                                    isRatio,
                                    true,
                                    autoQuality,
                                    it.resolution,
                                    bitrate = 720
                                )
                            )

                            qualityList.addAll(it.qualities)
                        }
                        // The first selected entry wins. When auto is selected it comes first, so
                        // auto becomes the current quality.
                        val defaultControlQuality = qualityList.find { quality -> quality.isSelected }
                        vm.mutableUiState.update { state ->
                            state.copy(
                                qualities = qualityList.toMutableStateList(),
                                currentQuality = defaultControlQuality
                            )
                        }
                    }

                    ShowLinkInfo.None -> {
                        // With no link info, the quality entry stays hidden.
                        visibleTacklin = false
                    }


                    is ShowLinkInfo.M3u8 -> {

                        val qualites = mutableListOf<QualityItem>()
                        val captioned = PlayerQuality.selectedResolution
                        // 当前清晰度选项match
                        val defaultQuality =
                            it.m3u8List.singleRateM3U8ListList.find { defaultPlaySource ->
                                val isDefault = when (captioned) {
                                    // Renditions are matched on their shorter side, so a saved
                                    // 720x1280 matches a 1280x720 rendition (min is 720 for both).
                                    // With no saved resolution, the rendition flagged isDefault is
                                    // used.
                                    null -> defaultPlaySource.isDefault
                                    else -> min(
                                        captioned.height,
                                        captioned.width
                                    ) == min(
                                        defaultPlaySource.width,
                                        defaultPlaySource.height
                                    )
                                }

                                isDefault
                            }

                        it.m3u8List.singleRateM3U8ListList.map { item ->

                            val ratio = Resolution(item.width, item.height)
                            val isRatio = when (captioned) {
                                // Both branches compare against the bandwidth of the rendition
                                // matched above, so every rendition sharing that bandwidth is
                                // marked selected. This list has no auto entry.
                                null -> item.bandwidth == defaultQuality?.bandwidth  // 配置文件内设置的清晰度
                                else -> defaultQuality?.bandwidth == item.bandwidth  // 用户设置的清晰度
                            }
                            val path = PlaySource.M3u8(
                                playIndex = item,
                                listData = it.m3u8List
                            )
                            val quality = QualityItem(
                                isRatio,
                                false,
                                "",
                                ratio,
                                source = path
                            )
                            qualites.add(quality)
                        }
                        val defaultControlQuality = qualites.find { quality -> quality.isSelected }
                        vm.mutableUiState.update { state ->
                            state.copy(
                                qualities = qualites.toMutableStateList(),
                                currentQuality = defaultControlQuality
                            )
                        }
                        // This is the only place that sets the flag to true, and only when the
                        // M3U8 rendition list is empty. The Tracks branch leaves it false, so the
                        // quality entry appears only in that case.
                        visibleTacklin =
                            it.m3u8List.singleRateM3U8ListList.isEmpty()
                    }
                }

            }
            // clearTab 配置结束

            vm.switchPanel(dialogArgs.type)

            val initSpeedList = mutableListOf<SpeedItem>()
            val speeds = listOf(
                PlaybackSpeed.First,
                PlaybackSpeed.Second,
                PlaybackSpeed.Third,
                PlaybackSpeed.Fourth,
                PlaybackSpeed.Fifth,
            )
            speeds.map {
                val speed = it.speed
                // A speed is checked only when it equals the repository's current playback speed.
                // If none match, no speed is checked.
                val isCheck = speed == VideoDetailsDataSourceRepo.playbackSpeed
                val speedItem = SpeedItem(
                    isCheck,
                    it
                )
                initSpeedList.add(speedItem)
            }
            vm.mutableUiState.update { state ->
                state.copy(speeds = initSpeedList.toMutableStateList())
            }
            // Falls back to 0 when builder is null.
            vm.playbackSpeed = builder?.playbackSpeed ?: 0
        }

        // This is read after the setup above, so the labels reflect the lists just built.
        val currentState = vm.uiState.value
        val captionLang = currentState.captionLang
        val currentQuality = currentState.currentQuality
        // The label is the auto-with-resolution string, for example 1920x1080 gives "1080p" inside
        // it. A resolution side of 0 gives the plain auto label. A fixed quality shows "1080p",
        // and no current quality shows "0p".
        val vlaue = if (currentQuality != null && currentQuality.isAuto) {
            val mixWH = currentQuality.resolution.run { min(height, width) }
            if (mixWH == 0) {
                getString(R.string.subtitle_auto_label)
            } else {
                getString(R.string.moretab_setting_resolution, "${mixWH}p")
            }
        } else {
            val mixWH = currentQuality?.resolution?.run { min(height, width) } ?: 0
            "${mixWH}p"
        }

        val items = mutableListOf<MorePanelItem>()
        val tackLine = getString(R.string.moretab_setting_tacklin)
        // Item type 3 opens the quality panel for Tracks and M3u8 sources. For None it does
        // nothing.
        var deny = MorePanelItem(
            3,
            R.mipmap.empty,
            tackLine,
            vlaue,
            { v ->
                val currentShowLinkInfo = showLinkInfo

                when (currentShowLinkInfo) {
                    is ShowLinkInfo.Tracks -> {
                        hideAndShow(
                            dialog = this,
                            BottomMorePanelType.Qualitity
                        )
                    }

                    ShowLinkInfo.None -> {
                    }

                    is ShowLinkInfo.M3u8 -> {
                        hideAndShow(
                            dialog = this,
                            BottomMorePanelType.Qualitity
                        )
                    }
                }
            },
        )

        //字幕
        val cc_audio = getString(R.string.moretab_setting_cc_audio)
        val subtitleItem = MorePanelItem(
            type = 1,
            imgResId = R.mipmap.icon_player_subtitle,
            top = cc_audio,
            bottom = captionLang.orEmpty(),
            function = { v ->
                hideAndShow(this, BottomMorePanelType.Subtitles)
            },
        )

        //速度
        val video_speed = getString(R.string.moretab_setting_speed)
        val speedItem = MorePanelItem(
            2,
            R.mipmap.icon_player_speed,
            video_speed,
            "",
            { v ->
                hideAndShow(this, BottomMorePanelType.Speed)
            },
        )

        // Menu order is quality (only when visibleTacklin is true), then subtitles, then speed.
        if (visibleTacklin) {
            items.add(deny)
        }
        items.add(subtitleItem)
        items.add(speedItem)

        vm.mutableUiState.update { state ->
            state.copy(bottomItems = items.toMutableStateList())
        }
        val context = requireContext()
        val view = ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FullScreenContainer(
                    widthEx = 0.dp,
                    heightEx = 0.dp,
                ) {
                    MorePanelContent(vm)
                }
            }
        }


        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Lets the window draw behind the system bars. This runs in onStart because the dialog
            // window exists by then.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the dialog window to the full screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        setBottomTheme()
        ImmersionBar
            .with(this)
            .apply { g(R.color.colorMainBlack) }
            .init()

    }

    /**
     * Arguments for the dialog, passed as a Parcelable under the "BottomMoreDialog" key. Defaults
     * are the main panel, an empty link info and speed 0.
     */
    @Parcelize
    class Builder
    constructor(
        val type: BottomMorePanelType = BottomMorePanelType.MainChoose,
        val videoLinkInfo: LinkInfoBinding = LinkInfoBinding(),
        val playbackSpeed: Int = 0
    ) : Parcelable
}
