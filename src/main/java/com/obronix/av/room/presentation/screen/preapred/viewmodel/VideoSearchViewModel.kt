/*
 * Holds the state of the cover-editing screen in one StateFlow. Every setter swaps in a copy of
 * UiState with one field changed. uploadCover checks a local file, uploads it and makes the
 * returned file id the current cover. checkCover sends that cover to the room service and reports
 * it through onSuccess only when it passes. A shared flow carries one-off UI events.
 */
package com.obronix.av.room.presentation.screen.preapred.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import app.apiresult.ApiResultUtils
import app.response.isRspHeadSuccess
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.log.FileUploader
import com.synomex.base.log.UploadResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File

class VideoSearchViewModel : ViewModel() {

    /**
     * Immutable snapshot that the screen renders; checkCover writes a cover that passed into
     * oldCover.
     */
    data class UiState(
        val x: String = "",
        val cover: CoverBean = CoverBean(),
        val oldCover: CoverBean = CoverBean(),
        val showLoading: Boolean = false,
        val errorShow: Boolean = false
    )

    sealed class UiEvent

    val stateFlow = MutableStateFlow(UiState())
    val uiState = stateFlow.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<UiEvent?>()

    fun showLoading(show: Boolean) {
        viewModelScope.launch {
            // Rebuilds the state from its current value, so only this field changes.
            stateFlow.value = stateFlow.value.copy(showLoading = show)
        }
    }

    fun changeCover(cover: CoverBean) {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(cover = cover)
        }
    }

    fun changeErrorShow(show: Boolean) {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(errorShow = show)
        }
    }

    fun changeOldCover(cover: CoverBean) {
        viewModelScope.launch {
            stateFlow.value = stateFlow.value.copy(oldCover = cover)
        }
    }

    fun uploadCover(filePath: String) {
        if (filePath.isEmpty()) {
            LogHub.getMainLog().w("EditPhotoWallViewModel file path is empty!")
            return
        }

        val file = File(filePath)
        // Rejects directories and missing paths before any loading is shown.
        if (!file.isFile || !file.exists()) {
            LogHub.getMainLog().w("EditPhotoWallViewModel file not exists!")
            return
        }

        viewModelScope.launch {
            showLoading(true)
            FileUploader.upload(
                filePath
            ) { result ->
                val fileId = (result as? UploadResult.UploadSuccess)?.fileId.orEmpty()
                LogHub.getMainLog().i(": onSelected: 路径上传成功X $fileId")
                showLoading(false)
                if (fileId.isNotEmpty()) {
                    changeCover(CoverBean(fileId, CoverStatus.Reset))
                    changeErrorShow(false)
                }
            }
        }
    }

    fun checkCover(onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            showLoading(true)
            // Captures the cover before the network call, so the callbacks act on the value that
            // was actually checked.
            val oldCover = stateFlow.value.cover
            val url = stateFlow.value.cover.cover
            // Both the success and failure branches clear loading; a transport failure also shows
            // the error and a failure message.
            GrpcManager.getRoomManagerService().checkRoomCover(url).execute().handle(
                onSuccess = {
                    if (it.data.rspHead.isRspHeadSuccess() && it.data.pass) {
                        changeOldCover(CoverBean(oldCover.cover, oldCover.status))
                        changeErrorShow(false)
                        if (it.data.pass) {
                            onSuccess(oldCover.cover)
                        }
                    } else {
                        changeErrorShow(true)
                        // Keeps the rejected URL but resets its status to Reset.
                        changeCover(CoverBean(url, CoverStatus.Reset))
                    }
                    showLoading(false)
                },
                onFailure = {
                    changeErrorShow(true)
                    showLoading(false)
                    ApiResultUtils.showFailure(it)
                }
            )
        }

    }

    fun sendEvent(event: UiEvent?) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

}
