/*
 * Keeps a url, loading flag and VIP flag in one private StateFlow that only setUrl and
 * setShowLoading change, each by copying one field.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AvatarPreViewModel : ViewModel() {

    data class UiState(
        val showLoading: Boolean = false,
        val url: String = "",
        val isVipUser: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    /**
     * A read-only view, so collectors see changes but cannot emit.
     */
    val state: StateFlow<UiState> = _uiState.asStateFlow()

    fun setUrl(url: String) {
        /**
         * update retries on concurrent writes, so a loading toggle cannot drop a new url.
         */
        _uiState.update {
            it.copy(url = url)
        }
    }

    fun setShowLoading(show: Boolean) {
        _uiState.update {
            it.copy(showLoading = show)
        }
    }
}
