package com.synomex.feature.main.ui.me

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The avatar preview's state (AvatarPreActivity, uploadAvatar): the cover shown (a url, or the
 * path of a picked image), whether an upload is running, and whether the uploaded image is also
 * saved to the media store.
 */
class AvatarCoverViewModel : ViewModel() {
    data class AvatarCoverUiState(
        val showLoading: Boolean = false,
        val url: String = "",
        val isNeedAutoSaveAvatar: Boolean = false,
    )

    /** Where a cover comes from; the default cover is the only kind the screens set. */
    sealed class CoverType {
        object CoverTypeDefault : CoverType()
    }

    val uiState = MutableStateFlow(AvatarCoverUiState())
    val uiStateFlow: StateFlow<AvatarCoverUiState> = uiState

    fun updateCover(url: String, type: CoverType) {
        uiState.update { it.copy(url = url) }
    }
}
