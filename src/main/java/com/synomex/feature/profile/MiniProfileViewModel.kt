/*
 * Holds the state behind a user's mini profile card and fills it from gRPC calls. Each suspend
 * loader fetches one piece (user info, gift wall, the current account's relation to the target,
 * follow and fan counts) and merges it into a single UiState flow. Because each loader writes its
 * own fields, they can run in any order. follow launches on viewModelScope itself and writes the
 * returned relation into the same state. Callers collect uiState and must call the loaders from
 * their own coroutine.
 */
package com.synomex.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.response.isRspHeadSuccess
import com.obronix.av.room.RoomManager
import com.synomex.protobuf.LiveRoomSession
import com.synomex.protobuf.PbRelationSvr.FollowScene
import kotlinx.coroutines.launch
import com.obronix.av.room.model.toAudioUserInfo
import com.synomex.base.grpc.UserRelationRepository
import apiresult.awaitResult
import app.log.LogHub
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MiniProfileViewModel : ViewModel() {

    // UI 状态统一封装
    data class UiState(
        val x: String = "",
        val audioUserInfo: AudioUserInfoBinding = AudioUserInfoBinding(),
        val followersCount: Int = 0,
        val fansCount: Int = 0,
        val isFollowUser: Int = 0,
        val giftWallRsp: GetGiftWallRspBinding = GetGiftWallRspBinding()
    )

    /**
     * Every write goes through update with copy, which reapplies its lambda atomically, so
     * concurrent loaders keep each other's fields.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    /**
     * Read-only view for the card; only this class changes the state.
     */
    val uiState = mutableUiState.asStateFlow()

    suspend fun fetchUserInfo(uid: Long) {
        LogHub.getInstance().i("fetchUserInfo uid=$uid")
        /**
         * State changes only when the response carries a userInfo; a null leaves the previously
         * shown user.
         */
        GrpcManager.getUserService().getUserInfo(uid).execute()
            .awaitResult(true) { response ->
                response.data.userInfo?.let { user -> mutableUiState.update { it.copy(audioUserInfo = user.toAudioUserInfo()) } }
            }
    }

    suspend fun getGiftWall(targetId: Long) {
        // On success the whole response data replaces giftWallRsp.
        GrpcManager.getGiftPanelService().getGiftWall(targetId)
            .execute().handle({ res ->
                mutableUiState.update { it.copy(giftWallRsp = res.data) }
            }, { e -> })
    }

    suspend fun getRelationStatus(targetId: Long) {
        // Asks for the relation from the signed-in account to targetId, limited to the follow/fans
        // type; the status map is read back with that same key, and a missing key gives 0.
        GrpcManager.getRelationService().relationStatus(
            AccountManager.getUid(), targetId, listOf(RelationTypeBinding.RT_Follow_Fans.value)
        ).execute().handle({ res ->
            mutableUiState.update { it.copy(isFollowUser = res.data.status[RelationTypeBinding.RT_Follow_Fans.value] ?: 0) }
        }, { e -> })
    }

    suspend fun getRelationsCnt(targetId: Long) {
        // Both counters come from one call and are looked up by their own status keys in
        // relationCnt.
        GrpcManager.getRelationService().relationsCnt(
            targetId, listOf(
                FollowFanStatusBinding.FFS_Follow.value,
                FollowFanStatusBinding.FFS_Fans.value
            )
        ).execute().handle({ res ->
            mutableUiState.update {
                // A missing entry falls back to 0, e.g. a map holding only FFS_Fans with total 12
                // gives followersCount 0 and fansCount 12.
                it.copy(
                    followersCount = res.data.relationCnt[FollowFanStatusBinding.FFS_Follow.value]?.total ?: 0,
                    fansCount = res.data.relationCnt[FollowFanStatusBinding.FFS_Fans.value]?.total ?: 0
                )
            }
        }, { e -> })
    }

    /** Follows [uid] from the card (the room's mini-card scene); the card shows the new relation. */
    fun follow(uid: Long) {
        viewModelScope.launch {
            // Without a current room session an empty LiveRoomSession is sent; isFollowUser takes
            // the server's relationStatus only when followOther returns non-null and its response
            // head reports success.
            UserRelationRepository().followOther(uid, FollowScene.FollowScene_Audio_MiniCard,
                RoomManager.currentRoom?.getSession()?.toPbRoomSession() ?: LiveRoomSession.newBuilder().build())
                ?.let { result -> if (result.data.rspHead.isRspHeadSuccess()) mutableUiState.update { it.copy(isFollowUser = result.data.relationStatus) } }
        }
    }
}
