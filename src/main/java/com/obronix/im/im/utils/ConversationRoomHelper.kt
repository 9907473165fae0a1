/*
 * Keeps a cache of which room each user is in, keyed by user id, filled from a remote "users in
 * room" query. batchQueryRooms refreshes the shared concurrent map for a list of ids.
 * bindRoomSessions then copies each cached binding onto a conversation's room snapshot, so it
 * should run after a batch query for the same users. queryRoomsUserIn asks about one user and
 * passes the answer straight to a callback without touching the cache.
 */
package com.obronix.im.im.utils

import app.chat.Conversation
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.im.im.presentation.viewmodel.RoomBindingCallback
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import java.util.concurrent.ConcurrentHashMap

class ConversationRoomHelper {

    val roomSessions = ConcurrentHashMap<Long, RoomSessionBinding>()

    /**
     * Each requested id is removed first and re-added only if the reply lists it, so a user who
     * has left a room loses the stale entry. A failed call leaves the map unchanged.
     */
    suspend fun batchQueryRooms(uids: List<Long>) {
        val res = GrpcManager.getRoomManagerService().queryUsersInRoom(uids, true).execute()
        if (res is ApiResource.Success && res.isSuccess()) {
            res.data.run {
                LogHub.mainLog.w("batchQueryRooms: ${userInRoomMap.size} ${userInMicMap.size}")

                uids.forEach { uid ->
                    roomSessions.remove(uid)
                    userInRoomMap[uid]?.let {
                        roomSessions[uid] = it
                    }
                }
            }
        } else if (res is ApiResource.Failure) {
            LogHub.mainLog.w("batchQueryRooms: $res")
        }
    }

    /**
     * The callback gets null when the reply has no room for this user, and it is not invoked at
     * all when the call fails.
     */
    suspend fun queryRoomsUserIn(uid: Long, cb: RoomBindingCallback) {
        val uids = listOf(uid)
        val res = GrpcManager.getRoomManagerService().queryUsersInRoom(uids, true).execute()
        if (res is ApiResource.Success && res.isSuccess()) {
            val data = res.data
            LogHub.mainLog.w("queryRoomsUserIn: ${data.userInRoomMap.size} ${data.userInMicMap[uid]}")
            cb(data.userInRoomMap[uid])
        } else if (res is ApiResource.Failure) {
            LogHub.mainLog.w("queryRoomsUserIn: $res")
        }
    }

    fun bindRoomSessions(conversations: List<Conversation>) {
        conversations.forEach {
            // A missing or non-numeric uid falls back to 0. The snapshot is then overwritten with
            // the entry under key 0, or with null if there is none.
            val uid = it.convUid?.toLongOrNull() ?: 0L
            it.roomInfoSnap.value = roomSessions[uid]
        }
    }
}
