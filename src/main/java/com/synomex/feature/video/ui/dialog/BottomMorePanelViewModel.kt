/*
 * Builds the state for a video player's bottom "more" panel: the main option list, subtitle
 * choices, playback speeds and quality or resolution lists. Each update method rebuilds one list
 * from its inputs and publishes it by copying the single UiState held in a MutableStateFlow, which
 * the UI reads through uiState. Those inputs are stream info, the size stored in
 * ExoPlayerUtils.videoSize, the account's preferred caption language and the stored playback
 * speed. Opening the quality panel reports chooseResolution, so a quality or resolution list
 * should be built before that panel is selected. selectSubtitle works on the list left by
 * updateSubtitles.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.obronix.grpc.model.video.LinkInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.utils.ResourceUtils
import app.codes.IntCodeBig
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.MainChooseItem
import com.synomex.feature.video.data.PlaybackSpeed
import com.synomex.feature.video.data.SubtitlesItem
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import app.log.LogHub
import com.synomex.StringRes2
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.synomex.video_sdk.exo.player.player.PlaySource
import quality.BottomQualityRateType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BottomMorePanelViewModel : ViewModel() {
    /**
     * Passed as the state argument of every reportPlayAction call in this class; it stays 0 until
     * the caller sets it.
     */
    var source: Int = 0

    /**
     * One immutable snapshot of the panel; the lists are SnapshotStateList so Compose can observe
     * them, and updates publish a new UiState through copy rather than swapping fields.
     */
    data class UiState(
        val panelType: BottomMorePanelType = BottomMorePanelType.MainChoose,
        val mainChooseList: SnapshotStateList<MainChooseItem> = mutableStateListOf(),
        val subtitlesList: SnapshotStateList<SubtitlesItem> = mutableStateListOf(),
        val speedList: SnapshotStateList<VideoSpeedItem> = mutableStateListOf(),
        val chooseLangDesc: String = "",
        // 当前选中字幕的语言标识
        val chooseLang: String = "",
        // 画质列表
        val qualityItemList: SnapshotStateList<QualityItem> = mutableStateListOf(),
        // 已选分辨率
        val chooseResolution: QualityItem? = null
    )

    /**
     * The only writable state; every change goes through update with copy, which does an atomic
     * read-modify-write of the whole UiState.
     */
    private val mutableUiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * 设置更多弹窗选项数据
     */
    fun updateMainChooseList(list: List<MainChooseItem>) {
        /**
         * The given list is copied into a new SnapshotStateList, replacing the previous options
         * entirely.
         */
        mutableUiState.update {
            it.copy(mainChooseList = list.toMutableStateList())
        }
    }

    /**
     * 弹窗切换
     */
    fun onPanelTypeSelected(type: BottomMorePanelType) {
        // Only Feedback, Qualitity and Subtitles send a report; every type, reported or not, then
        // becomes the current panelType below.
        when (type) {
            BottomMorePanelType.Feedback -> {
                StatMtdVideoUtils.reportPlayAction(
                    IntCodeBig.IntCodeBig16,
                    state = source
                )
            }

            BottomMorePanelType.MainChoose -> {
                // 弹出父项不上报
            }
            BottomMorePanelType.Qualitity -> {
                // chooseResolution is the checked entry picked by updateQualityItems or
                // updateResolutionItems; if it is null, isAuto is false and both sides fall back
                // to 0, so "0p" is reported.
                val autoItem = uiState.value.chooseResolution
                val isAuto = autoItem?.isAuto == true
                val resolution = if (isAuto) {
                    "auto"
                } else {
                    val widthValue = autoItem?.videoSize?.width ?: 0
                    val heightValue = autoItem?.videoSize?.height ?: 0
                    // The shorter side is used as the label, e.g. 1920x1080 gives "1080p" and a
                    // portrait 720x1280 gives "720p".
                    val minSize = minOf(widthValue, heightValue)
                    "${minSize}p"
                }
                StatMtdVideoUtils.reportPlayAction(
                    IntCodeBig.IntCodeBig14,
                    resolution = resolution,
                    state = source
                )
            }

            BottomMorePanelType.Speed -> {
                // 倍速不上报
            }

            BottomMorePanelType.Subtitles -> {
                StatMtdVideoUtils.reportPlayAction(
                    IntCodeBig.IntCodeBig13,
                    state = source
                )
            }

            else -> Unit
        }
        // Runs after the report, so the report reads the state as it was before the switch.
        mutableUiState.update {
            it.copy(panelType = type)
        }
    }

    /**
     * 设置清晰度
     */
    fun updateQualityItems(type: BottomQualityRateType.MultiRate) {
        val currentQualityItemsList = mutableListOf<QualityItem>()
        // A globally stored size; null here means no size has been stored and the auto entry
        // should be checked.
        val initSize = ExoPlayerUtils.videoSize
        // isManual is true exactly when no size is stored, and it is then used as the auto entry's
        // check flag.
        val isManual = initSize == null
        val list = type.qualityItems
        val currentSize = type.currentSize

        // 未设置初始清晰度时，默认选中自动
        if (isManual) {
            currentQualityItemsList.add(
                QualityItem(
                    check = isManual,
                    isAuto = true,
                    otherDesc = ResourceUtils.getString(StringRes2.S4),
                    videoSize = currentSize
                )
            )
            // In this branch the incoming items are added as they are, keeping their own check
            // flags; the auto entry comes first and is checked.
            currentQualityItemsList.addAll(list)
        } else {
            // Matching is by width only and the first match wins, e.g. a stored 1280x720 matches
            // the first item that is 1280 wide.
            val selectedItem = list.firstOrNull { it.videoSize.width == initSize?.width }
            if (selectedItem != null) {
                currentQualityItemsList.add(
                    QualityItem(
                        check = isManual,
                        isAuto = true,
                        otherDesc = ResourceUtils.getString(StringRes2.S4),
                        videoSize = currentSize
                    )
                )
                // 为每个清晰度生成新的选项，并标记与初始清晰度一致的那一项
                val restore = list.map { item ->
                    val selected = item.videoSize.width == selectedItem.videoSize.width
                    // Selection is decided on the source widths before the new VideoSize is built
                    // from width and then height.
                    QualityItem(
                        check = selected,
                        isAuto = false,
                        otherDesc = "",
                        videoSize = VideoSize(item.videoSize.width, item.videoSize.height),
                        index = item.index
                    )
                }
                // Every rebuilt item whose width equals the match is checked, so items sharing
                // that width are all checked while the auto entry stays unchecked.
                currentQualityItemsList.addAll(restore)
            } else {
                // The stored size matches no offered width, so it is cleared; later calls then
                // take the no-stored-size branch, and here auto is checked with every other item
                // unchecked.
                LogHub.videoLog.d("changeQualityItemList: ")
                ExoPlayerUtils.videoSize = null
                currentQualityItemsList.add(
                    QualityItem(
                        check = true,
                        isAuto = true,
                        otherDesc = ResourceUtils.getString(StringRes2.S4),
                        videoSize = currentSize
                    )
                )
                currentQualityItemsList.addAll(list.map { item ->
                    QualityItem(
                        check = false,
                        isAuto = false,
                        otherDesc = "",
                        videoSize = VideoSize(item.videoSize.width, item.videoSize.height),
                        index = item.index
                    )
                })
            }
        }

        // 状态更新
        val resolutionSelected =
            currentQualityItemsList.find { qualityItem -> qualityItem.check }

        // chooseResolution is the first checked entry; the auto entry is always added first, so
        // when it is checked it wins.
        mutableUiState.update {
            it.copy(
                qualityItemList = currentQualityItemsList.toMutableStateList(),
                chooseResolution = resolutionSelected
            )
        }
    }

    /**
     * 设置分辨率
     */
    fun updateResolutionItems(type: BottomQualityRateType.SingleRate) {
        val resolutionTempList = mutableListOf<QualityItem>()
        // 先拿到解析好的结构和原始 linkInfo
        val info = type.info
        // linkInfo keeps the raw per-rate entries; each option below is built from one of them.
        val linkInfo = type.linkInfo

        // 根据当前生效的尺寸，或者 isDefault 标记，找到要选中的那个
        val currentSize = ExoPlayerUtils.videoSize
        // With a stored size, an entry matches when its shorter side equals the stored one, so
        // 1080x1920 matches 1920x1080, and if none matches defaultItem is null. isDefault is used
        // only when no size is stored.
        val defaultItem = linkInfo.singleRateM3U8ListList.firstOrNull { item ->
            currentSize?.let { size ->
                minOf(size.width, size.height) == minOf(item.width, item.height)
            } ?: item.isDefault
        }

        // 把所有分辨率选项放到临时列表里
        linkInfo.singleRateM3U8ListList.forEach { item ->
            val videoSize = VideoSize(item.width, item.height)
            // 只有带宽与选中项一致的分辨率才会被标记为选中
            val selected = defaultItem?.let { item.bandwidth == it.bandwidth } ?: false
            // 分辨率切换根据标识添加选中效果
            resolutionTempList.add(
                QualityItem(
                    check = selected,
                    isAuto = false,
                    otherDesc = "",
                    videoSize = videoSize,
                    type = PlaySource.SingleRateSource(item, linkInfo)
                )
            )
        }
        // 取出刚刚标记好的那一条作为 chooseResolution
        val finalSelected = resolutionTempList.firstOrNull { it.check }
        // An option is checked when its bandwidth equals the default entry's, so several can be
        // checked and the first becomes chooseResolution. With no default, nothing is checked and
        // chooseResolution is null. Each option carries a SingleRateSource holding its entry and
        // linkInfo.
        mutableUiState.update {
            it.copy(
                qualityItemList = resolutionTempList.toMutableStateList(),
                chooseResolution = finalSelected
            )
        }
    }

    /**
     * 切换字幕
     */
    fun selectSubtitle(index: LangCaptionInfoBinding) {
        val tempList = mutableListOf<SubtitlesItem>()
        // The items of the current state are changed in place, so the previous UiState sees the
        // same new check flags.
        uiState.value.subtitlesList.forEach { it.check = false }
        // Matched by lang only and the first match wins; if nothing matches, every item stays
        // unchecked. chooseLang and chooseLangDesc are not updated here.
        val selectedItem = uiState.value.subtitlesList.firstOrNull {
            it.langCaptionInfoBinding.lang == index.lang
        }
        selectedItem?.let { it.check = true }

        // The same item objects are wrapped in a fresh list so that a new UiState is published.
        tempList.addAll(uiState.value.subtitlesList)
        mutableUiState.update {
            it.copy(
                subtitlesList = tempList.toMutableStateList()
            )
        }
    }


    /**
     * 选中字幕
     */
    fun updateSubtitles(videoLinkInfo: LinkInfoBinding) {
        val tempList = mutableListOf<SubtitlesItem>()
        val mUserInfoExpand = AccountManager.getUserInfoExpand()
        // The preferred caption language comes from the account's expanded user info; with no info
        // it is empty, which selects the no-preference branch.
        val videoPreLang = mUserInfoExpand?.videoPreLangNew ?: ""
        val langCaptionListList: List<LangCaptionInfoBinding> = videoLinkInfo.langCaptionListList
        val hasCaption = langCaptionListList.isNotEmpty()

        // Every branch ends with an Off entry built from NO_TXT and checks at least one item.
        if (hasCaption) {
            // No preference: each caption is checked by its own isDefault, and Off is checked only
            // when no caption is default.
            if (videoPreLang.isEmpty()) {
                langCaptionListList.forEach { info ->
                    tempList.add(
                        SubtitlesItem(
                            info.isDefault,
                            LangCaptionInfoBinding(info.lang, info.caption, info.title)
                        )
                    )
                }

                // 添加Off选项
                val noDefaultSubtitle = langCaptionListList.firstOrNull { it.isDefault } == null
                val lang = UserInfoExpandMkv.NO_TXT
                val title = ResourceUtils.getString(StringRes2.U4)
                tempList.add(
                    SubtitlesItem(
                        noDefaultSubtitle,
                        LangCaptionInfoBinding(lang, "", title)
                    )
                )
            } else {
                // The preferred language is offered: only that caption is checked and Off is left
                // unchecked.
                val find = langCaptionListList.firstOrNull { it.lang == videoPreLang }
                if (find != null) {
                    langCaptionListList.forEach { info ->
                        val check = find.lang == info.lang
                        tempList.add(
                            SubtitlesItem(
                                check,
                                LangCaptionInfoBinding(
                                    info.lang,
                                    info.caption,
                                    info.title,
                                    info.isDefault
                                )
                            )
                        )
                    }

                    // 添加Off选项
                    val lang = UserInfoExpandMkv.NO_TXT
                    val title = ResourceUtils.getString(StringRes2.U4)
                    tempList.add(
                        SubtitlesItem(
                            false,
                            LangCaptionInfoBinding(lang, "", title)
                        )
                    )
                } else {
                    // 缓存语言tag不存在于字幕列表
                    if (videoPreLang == UserInfoExpandMkv.NO_TXT) {
                        // The stored preference is the Off marker itself, so every caption is
                        // unchecked and Off is checked.
                        langCaptionListList.forEach { info ->
                            tempList.add(
                                SubtitlesItem(
                                    false,
                                    LangCaptionInfoBinding(
                                        info.lang,
                                        info.caption,
                                        info.title
                                    )
                                )
                            )
                        }

                        // 不切字幕，关闭字幕
                        val lang = UserInfoExpandMkv.NO_TXT
                        val title = ResourceUtils.getString(StringRes2.U4)
                        tempList.add(
                            SubtitlesItem(
                                true,
                                LangCaptionInfoBinding(lang, "", title)
                            )
                        )
                    } else {
                        // 使用默认字幕
                        langCaptionListList.forEach { info ->
                            tempList.add(
                                SubtitlesItem(
                                    info.isDefault,
                                    LangCaptionInfoBinding(
                                        info.lang,
                                        info.caption,
                                        info.title,
                                        info.isDefault
                                    )
                                )
                            )
                        }

                        // The preference is neither offered nor Off, so the defaults are used as
                        // in the no-preference case: Off is checked only when no caption is
                        // default.
                        val noDefaultSubtitle =
                            langCaptionListList.firstOrNull { it.isDefault } == null
                        val lang = UserInfoExpandMkv.NO_TXT
                        val title = ResourceUtils.getString(StringRes2.U4)
                        tempList.add(
                            SubtitlesItem(
                                noDefaultSubtitle,
                                LangCaptionInfoBinding(lang, "", title)
                            )
                        )
                    }
                }
            }
        } else {
            // 添加Off选项
            val lang = UserInfoExpandMkv.NO_TXT
            val title = ResourceUtils.getString(StringRes2.U4)
            // No captions are offered, so the list holds just the checked Off entry.
            tempList.add(
                SubtitlesItem(
                    true,
                    LangCaptionInfoBinding(lang, "", title)
                )
            )
        }

        // The first checked item supplies both the shown title and the language; with two default
        // captions, the earlier one wins. If nothing is checked, both become empty strings.
        val checkItem = tempList.firstOrNull { it.check }
        val title = checkItem?.langCaptionInfoBinding?.title
        val checkLang = tempList.firstOrNull { it.check }
        val lang = checkLang?.langCaptionInfoBinding?.lang

        mutableUiState.update {
            it.copy(
                subtitlesList = tempList.toMutableStateList(),
                chooseLangDesc = title ?: "",
                chooseLang = lang ?: "",
            )
        }
    }

    /**
     * 选中倍速
     */
    fun updateSpeedList() {
        // Five fixed speeds in this order; an item is checked only when its speed equals the
        // stored playbackSpeed exactly, so a stored value outside the list leaves nothing checked.
        val items = mutableListOf<VideoSpeedItem>()
        listOf(
            PlaybackSpeed.SlowSpeed,
            PlaybackSpeed.NormalSpeed,
            PlaybackSpeed.FastSpeed125,
            PlaybackSpeed.FastSpeed150,
            PlaybackSpeed.DoubleSpeed
        ).forEach {
            items.add(
                VideoSpeedItem(
                    check = it.speed == VideoDetailsDataSourceRepo.playbackSpeed,
                    videoSize = it
                )
            )
        }
        mutableUiState.update {
            it.copy(
                speedList = items.toMutableStateList()
            )
        }
    }

    /**
     * True only for two or more entries, e.g. an auto entry plus one track gives size 2 and
     * returns true.
     */
    fun hasMultipleTracks(tracksList: List<QualityItem>): Boolean {
        return tracksList.size > 1
    }
}
