/*
 * Holds the more-panel state in a MutableStateFlow and switches between panel types. Selecting a
 * panel first sends a play-action report for some types, tagged with statPosition, and only then
 * stores the new panel type, so callers must set statPosition before calling selectPanel.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.data.MainChooseItem
import com.synomex.feature.video.data.SubtitlesItem
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.video_sdk.exo.player.player.QualityItem

import app.codes.IntCodeBig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import kotlin.math.min

class MorePanelViewModel : ViewModel() {

    /**
     * Lists are snapshot lists so Compose observes changes to their contents as well as to the
     * whole state.
     */
    data class UiState(
        val panelType: BottomMorePanelType = BottomMorePanelType.MainChoose,
        val mainChooseList: SnapshotStateList<MainChooseItem> = mutableStateListOf(),
        val subtitlesList: SnapshotStateList<SubtitlesItem> = mutableStateListOf(),
        val speedList: SnapshotStateList<VideoSpeedItem> = mutableStateListOf(),
        val chooseLangDesc: String = "",
        val chooseLang: String = "",
        val qualityItemList : SnapshotStateList<QualityItem> = mutableStateListOf(),
        val chooseResolution : QualityItem? = null,  // 初始为null
    )

    /**
     * Position sent with every report made by selectPanel.
     */
    var statPosition = 0
    val uiStateFlow = MutableStateFlow(UiState())
    val uiState = uiStateFlow.asStateFlow()
    /**
     * MainChoose and Speed report nothing; Feedback, Qualitity and Subtitles each send one report
     * before the panel type changes.
     */
    fun selectPanel(type: BottomMorePanelType) {
        when (type) {
            BottomMorePanelType.MainChoose -> {

            }
            BottomMorePanelType.Feedback -> {
                StatMtdVideoUtils.reportPlayAction(
                    actionFn =  IntCodeBig.IntCodeBig16.instance,
                    position = statPosition
                )
            }

            BottomMorePanelType.Qualitity -> {
                val resolution = uiState.value.chooseResolution
                // Auto quality reports "auto"; otherwise the smaller side is used, e.g. a
                // 1920x1080 size gives "1080p", so swapping width and height does not change it.
                // With no chosen resolution both sides fall back to 0, giving "0p".
                val v = if (resolution?.isAuto == true) {
                    "auto"
                } else {
                    val videoWidth = resolution?.videoSize?.height ?: 0
                    val videoHeight = resolution?.videoSize?.width ?: 0
                    val resolution = "${min(videoWidth, videoHeight)}p"
                    resolution
                }
                StatMtdVideoUtils.reportPlayAction(
                    actionFn =  IntCodeBig.IntCodeBig14.instance,
                    actionValue = v,
                    position = statPosition
                )
            }
            BottomMorePanelType.Speed -> {

            }
            BottomMorePanelType.Subtitles -> {
                StatMtdVideoUtils.reportPlayAction(
                    actionFn =  IntCodeBig.IntCodeBig13.instance,
                    position = statPosition,
                )
            }
        }
        // The panel type is updated after reporting, in every branch.
        uiStateFlow.update {
            it.copy(
                panelType = type,
            )
        }
    }

}
