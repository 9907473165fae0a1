/*
 * Handles the createChatRoom deep link by asking the room service whether the current user already
 * has an audio-only room. handle reads the source query parameter and the current activity, then
 * runs the query in the IO scope. onQuerySuccess either opens the existing room or opens the main
 * screen with the create-room dialog shown. onQueryFailure only logs.
 */
package com.synomex.scheme

import android.app.Activity
import android.content.Context

import app.log.LogHub
import app.deeplink2.AbstractSchemeHandler

import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.QueryUserRoomRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.feature.main.MainActivity
import com.synomex.protobuf.PbAudioCommon

import kotlinx.coroutines.launch

class CreateChatRoomSchemeHandler: AbstractSchemeHandler() {
    override fun scheme(): String = "videoweb://createChatRoom"

    companion object {
        /**
         * Worked cases: a room with roomId 42 opens CylaRaActivity. A missing roomInfo is read as
         * roomId 0, so it takes the create branch, and so does any roomId at or below 0.
         */
        internal fun onQuerySuccess(
            source: Int,
            act: Activity,
            it: ApiResource.Success<QueryUserRoomRspBinding>
        ) {
            LogHub.networkLog.i("queryUserRoom： $it")
            val roomInfo: RoomProfileBinding? = it.data.roomInfo
            val roomId = roomInfo?.roomId ?: 0L
            if (roomId > 0L) {
                if (roomInfo != null) {
                    CylaRaActivity.start(act, roomInfo, LiveChatroomEnterSource.SelfPassSource(source))
                }
            } else {
                val createRoomSource = LiveChatroomEnterSource.SelfPassSource(source)
                LogHub.mainLog.d("createRoomSource = $createRoomSource")
                //如果从H5唤起创建直播间，就直接弹出弹窗
                MainActivity.start(act, 6, 2, ShowCreateChatRoomDialogState.Shown(createRoomSource))
            }
        }

        /**
         * The log records whether a uid above 0 is stored, so failures can be told apart from
         * logged-out states.
         */
        internal fun onQueryFailure(failure: ApiResource.Failure) {
            LogHub.mainLog.w("queryUserRoom 加载失败： $failure ${AccountManager.getUid() > 0}")
        }
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        // The query value is read before the activity check and is passed unchanged to both
        // branches as the enter source.
        val type = this.getIntQueryParam(0, "source")
        LogHub.mainLog.i("handle: source $type")
        // Without a current activity, no query is sent at all.
        val act: Activity = this.activity ?: return
        AppDispatchers.ioScope().launch {
            GrpcManager.getRoomManagerService()
                .queryUserRoom(PbAudioCommon.LiveType.kAudioOnly)
                .execute()
                .handle({ onQuerySuccess(type, act, it) }, { onQueryFailure(it) })
        }
    }
}
