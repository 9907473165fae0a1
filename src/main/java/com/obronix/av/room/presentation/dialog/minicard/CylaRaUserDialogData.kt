/*
 * Holds the data the user dialog shows: user info, optional seat, gift wall response, follow and
 * ban status, and follower and fan counts.
 */
package com.obronix.av.room.presentation.dialog.minicard

import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * Every field has a default, so CylaRaUserDialogData() gives empty bindings, a null seat and zero
 * counts and statuses.
 */
data class CylaRaUserDialogData(
    val userInfo: AudioUserInfoBinding = AudioUserInfoBinding(),
    val seatInfo: AudioSeatInfoBinding? = null,
    val giftWallRspBinding: GetGiftWallRspBinding = GetGiftWallRspBinding(),
    val followStatus: Int = 0,
    val followersCount: Int = 0,
    val fansCount: Int = 0,
    val banStatus: Long = 0
)
