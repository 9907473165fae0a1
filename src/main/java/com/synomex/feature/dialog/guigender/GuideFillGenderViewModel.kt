/*
 * Holds the gender dialog's state as a StateFlow of UiState, starting at -1 for no choice.
 * setGender replaces genderFlow through update. fillInformation runs FillInformationCoroutine with
 * this view model and the callback inside viewModelScope, so that work is cancelled when the view
 * model is cleared.
 */
package com.synomex.feature.dialog.guigender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GuideFillGenderViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(-1))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
        }
    }

    fun fillInformation(notifyFinish: () -> Unit) {
        viewModelScope.launch {
            FillInformationCoroutine(this@GuideFillGenderViewModel, notifyFinish)()
        }
    }

    // 设置性别
    fun setGender(gender: Int) {
        _uiState.update { it.copy(genderFlow = gender) }
    }

    /**
     * The dialog sets genderFlow to 2 for female and 1 for male; it is -1 before any choice.
     */
    data class UiState(val genderFlow: Int = -1)
}
