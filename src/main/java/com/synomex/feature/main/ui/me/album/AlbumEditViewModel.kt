/*
 * Holds album editing state that outlives activity recreation: the opening order in selected, the
 * live order in photos, and flows for the save result, text and loading flag.
 */
package com.synomex.feature.main.ui.me.album

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.user.SetUserInfoRspBinding
import kotlinx.coroutines.flow.MutableStateFlow

class AlbumEditViewModel : ViewModel() {
    val maxPhotos = 8

    // Photo order as it was when the screen was opened
    val selected = mutableListOf<String>()

    /**
     * Compose state, so assigning a new list through photos recomposes whatever reads it.
     */
    private val photosState = mutableStateOf(emptyList<String>())

    var photos: List<String>
        get() = photosState.value
        set(value) {
            photosState.value = value
        }

    val result = MutableStateFlow<SetUserInfoRspBinding?>(null)
    val text = MutableStateFlow("")
    val loading = MutableStateFlow(false)
}
