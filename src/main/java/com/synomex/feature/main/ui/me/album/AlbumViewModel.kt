/*
 * Holds the state for editing a user's photo wall: a Compose-observed list of photo URLs, plus
 * flows for the save response, a message and an uploading flag. pickPhoto opens the picture picker
 * for the free slots, uploads each chosen file and appends the returned URL. removePhoto drops a
 * URL. saveUserPhotos sends the whole list as the "photo_wall" field over gRPC, and its result
 * callbacks clear the uploading flag and either publish the response or report the error.
 */
package com.synomex.feature.main.ui.me.album

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.user.SetUserInfoRspBinding
import com.synomex.base.ext.api.showRspHeadError
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.log.UploadManager
import com.synomex.base.log.UploadResult
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.matisse.PictureSelectActivity
import app.log.LogHub
import com.synomex.protobuf.SetUserInfoReq
import biz.BizResponseChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import fileutil.FileUtils
import com.lanvalix.cake.core.ApiResource as ApiResult

class AlbumViewModel : ViewModel() {

    // 最多可以选择多少张照片
    val maxCount = 8

    val selectedPhotos: List<String> = ArrayList<String>()

    /**
     * 当前的照片列表，初始为空，点击选择后新的照片会添加进来
     */
    var photos by mutableStateOf(listOf<String>())


    private val _saveResult = MutableStateFlow<SetUserInfoRspBinding?>(null)
    val saveResult = _saveResult

    val message = MutableStateFlow("")

    val uploading = MutableStateFlow(false)

    /**
     * Reassigns a fresh copy instead of mutating, so Compose sees a new value; only the first
     * matching URL is removed, and an absent URL leaves the contents unchanged.
     */
    fun removePhoto(url: String) {
        val newList = photos.toMutableList()
        newList.remove(url)
        photos = newList
    }

    fun pickPhoto(context: Context) {
        // Requests only the remaining slots, e.g. with 3 photos held the picker allows 8 - 3 = 5.
        PictureSelectActivity.pickPictures(context, maxCount - photos.size) { uriList: List<Uri>? ->
            uploading.value = true
            viewModelScope.launch {
                // A null list still has the flag raised on the line above, so it must be cleared
                // here.
                if (uriList == null) {
                    uploading.value = false
                    return@launch
                }
                for (uri in uriList) {
                    // A Uri whose path cannot be resolved is passed on as an empty path.
                    val filePath = FileUtils.getFilePath(context, uri) ?: ""
                    LogHub.d().i("uri=$uri, filePath=$filePath")
                    UploadManager.instance.uploadFile(filePath) { result ->
                        if (result is UploadResult.Success) {
                            // Skips a URL already in the list, so uploading the same image twice
                            // adds it once.
                            if (!photos.contains(result.url)) {
                                val newList = photos.toMutableList()
                                newList.add(result.url)
                                photos = newList
                            }
                        } else {
                            LogHub.t().d(": onSelected: 路径上传失败")
                        }
                    }
                }
                uploading.value = false
            }
        }

    }

    fun saveUserPhotos() {
        viewModelScope.launch {
            uploading.emit(true)
           viewModelScope.launch {
               val setUserInfo = GrpcManager.instance.getApiUserService().setUserInfo(
                   arrayListOf("photo_wall"),
                   SetUserInfoReq.newBuilder().build(),
                   photos
               ).await()
               // Dispatches to exactly one of the two handlers below, each of which clears the
               // uploading flag.
               setUserInfo.onResult(::onSetUserInfoSuccess, ::onSetUserInfoFailed)
           }
        }
    }

    private fun onSetUserInfoSuccess(data: ApiResult.Success<SetUserInfoRspBinding>) {
        LogHub.d().i("setCompleteOperate 编辑资料成功：" + data.data)

        viewModelScope.launch {
            uploading.emit(false)
        }

        // A delivered response can still carry a failing head; only a passing head publishes to
        // saveResult, otherwise the head's error is shown.
        if (BizResponseChecker.isSuccess(data.data.rspHead)) {
            _saveResult.value = data.data
        } else {
            data.data.rspHead.showRspHeadError()
        }
    }

    /**
     * Transport-level failure: its message is toasted and saveResult stays unchanged.
     */
    private fun onSetUserInfoFailed(it: ApiResult.Failure) {
        LogHub.d().i("setCompleteOperate: 编辑资料请求失败")
        ToastUtils.show(it.message)
        viewModelScope.launch {
            uploading.emit(false)
        }
    }
}
