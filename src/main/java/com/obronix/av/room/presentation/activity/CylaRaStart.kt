package com.obronix.av.room.presentation.activity

import android.content.Context
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource

/*
 * startCylaRa: the room entry that the scheme handlers call (no file held it). Both forms open the room
 * through CylaRaActivity.Launcher.start, as the built callers do; they differ only in their argument names.
 */

/** VoiceRoomSchemeHandler's form: followingUid and joinType go with the join request. */
fun CylaRaActivity.Launcher.startCylaRa(
    context: Context,
    roomInfo: RoomProfileBinding,
    enterSource: LiveChatroomEnterSource,
    followingUid: Long = 0L,
    joinType: Int = 0,
    giftId: Int = -1,
) = start(context, roomInfo, enterSource, followingUid = followingUid, joinType = joinType, giftId = giftId)

/**
 * The room-detail links' form: the room was found by PushRecRoom(uid, join_type, ..), so [enterRoomFromUid] is the
 * uid the link followed and [enterRoomFrom] the join type it was asked with; [source] is the web page's from code
 * (h5 source).
 */
fun CylaRaActivity.Launcher.startCylaRa(
    activity: Context,
    roomProfile: RoomProfileBinding,
    enterRoomRouter: LiveChatroomEnterSource,
    enterRoomFromUid: Long = 0L,
    enterRoomFrom: Int = 0,
    giftId: Int = -1,
    source: Int = 0,
) = start(activity, roomProfile, enterRoomRouter, followingUid = enterRoomFromUid, joinType = enterRoomFrom, giftId = giftId, h5Source = source)
