/*
 * Backs the room-creation screen. It exposes a picture URL flow that starts with the account's
 * avatar and is replaced when an upload finishes. createRoom sends the cover, title and
 * description over gRPC. A successful business result posts RoomCreatedEvent and opens
 * CylaRaActivity for the returned room ID. Code 1022 posts RoomCreateErrorEvent, any other
 * business error is logged and shown through showApiError, and a failed call is toasted. All work
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.obronix.av.create

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrimex.utils.UriUtil
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RoomCreatedEvent
import com.synomex.base.common.eventbus.RoomCreateErrorEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.api.showApiError
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.log.UploadManager
import com.synomex.base.utils.ToastUtils
import app.log.LogHub
import com.synomex.protobuf.CreateRoomReq

import checker.BizResponseChecker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RoomCreateViewModel : ViewModel() {

    /**
     * The avatar is read from AccountManager once, at construction, so later account changes reach
     * the flow only through upLoadPicture.
     */
    private val _avatarFlow = MutableStateFlow(AccountManager.getAccountInfo().getUserInfo().getAvatar())
    val avatarFlow: StateFlow<String?> = _avatarFlow.asStateFlow()

    /**
     * The context is held until the request finishes and is then used to start CylaRaActivity.
     */
    fun createRoom(cover: String, title: String, desc: String, context: Context) {
        LogHub.getRoomLog().i("创建房间：$cover, $title, $desc")
        viewModelScope.launch {
            val response = GrpcManager.apiRoomManagerService
                .createRoom(
                    CreateRoomReq.newBuilder()
                        .setPicture(cover)
                        .setTitle(title)
                        .setDescription(desc)
                        .build()
                ).await()

            // The first lambda runs for any delivered response, so business success is checked
            // separately against resBase.
            response.handle({ data ->
                if (BizResponseChecker.isSuccess(data.response.resBase)) {
                    LogHub.getRoomLog().i("创建房间成功：${data.response.toString()}")
                    // The event is posted before the activity is started, so listeners hear of the
                    // new room first.
                    EventBus.post(RoomCreatedEvent)
                    CylaRaActivity.start(
                        context,
                        RoomProfileBinding(AccountManager.getUid(), data.response.roomId),
                        FollowStatSource.Source.CREATE_ROOM
                    )
                } else {
                    // Code 1022 is the only business code sent to RoomCreateErrorEvent, and it is
                    // neither logged nor shown here.
                    if (data.response.resBase.code == 1022) {
                        EventBus.post(RoomCreateErrorEvent)
                    } else {
                        LogHub.getRoomLog().w("创建房间失败：${data.response.resBase}")
                        showApiError(data.response.resBase)
                    }
                }
            }, { failure ->
                LogHub.getRoomLog().i("创建房间失败：${failure.errorMsg}")
                ToastUtils.showToast(failure.errorMsg)
            })
        }
    }

    fun upLoadPicture(uri: Uri) {
        // The URI is resolved to a path on the calling thread, before the coroutine starts.
        val path = UriUtil.getPath(uri)
        viewModelScope.launch {
            UploadManager.upload(path) { url ->
                LogHub.getUploadLog().d(": onSelected: 路径上传成功 $url")
                // Setting the value emits to collectors of avatarFlow, though a URL equal to the
                // current one causes no new emission.
                _avatarFlow.value = url
            }
        }
    }
}
