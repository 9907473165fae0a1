package com.synomex.feature.video.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The watch-together panel of the detail page: open for one drama (its cid) or closed (null).
 * The activity builds it with viewModels() and the fragments take the same instance.
 */
class TogetherWatchViewModel : ViewModel() {
    private val _panelCid = MutableStateFlow<String?>(null)
    val panelCid: StateFlow<String?> = _panelCid

    /**
     * The number of watch-together entries, the badge on the page's entry. The tree holds no source
     * of entries (see TogetherWatchDialog), so it stays 0 and no badge shows.
     */
    private val _watchCount = MutableStateFlow(0)
    val watchCount: StateFlow<Int> = _watchCount

    fun openTogetherPanel(cid: String) {
        _panelCid.value = cid
    }

    fun closeTogetherPanel() {
        _panelCid.value = null
    }
}
