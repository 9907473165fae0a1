/*
 * Handles a subtitle language choice by marking the matching subtitle item as checked in the view
 * model state, then reporting the choice to the dialog and closing it.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.toMutableStateList

import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.synomex.feature.video.data.SubtitlesItem

import kotlinx.coroutines.flow.update

class LangSelectHandler(
    private val viewModel: MorePanelViewModel,
    private val dialog: BottomMorePanelDialog
) : (LangCaptionInfoBinding, String) -> Unit {
    override fun invoke(langCaptionInfoList: LangCaptionInfoBinding, chooseLangDesc: String) {
        // 取消所有字幕的选中状态，再选中与所选语言相同的一项
        val tempList = mutableListOf<SubtitlesItem>()
        // The items are mutated in place; each one is unchecked first so that at most one ends up
        // selected.
        viewModel.uiStateFlow.value.subtitlesList.apply {
            forEach {
                it.check = false
            }
        }
        // Matching is by getLang, and only the first match is checked; with no match every item
        // stays unchecked.
        viewModel.uiStateFlow.value.subtitlesList.firstOrNull { it.langCaptionInfo.getLang() == langCaptionInfoList.getLang() }?.check = true
        tempList.addAll(viewModel.uiStateFlow.value.subtitlesList)
        // A fresh state list is published so observers of the flow see a new state.
        viewModel.uiStateFlow.update {
            it.copy(
                subtitlesList = tempList.toMutableStateList(),
            )
        }
        // The dialog is told about the choice before it is dismissed.
        dialog.onSubtitleSelected(langCaptionInfoList, chooseLangDesc)
        dialog.dismiss()
    }
}
