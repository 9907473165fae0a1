/*
 * Maps a general user record onto the room's audio user shape, copying shared fields directly;
 * missing VIP info gives false and a missing wealth level gives 0.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding

fun UserInfoBinding.toAudioUserInfo(): AudioUserInfoBinding {
    return AudioUserInfoBinding(
        uid = uid,
        avatar = avatar,
        nickname = nickname,
        gender = gender,
        birthday = birthday,
        country = country,
        isVip = vipInfo?.isVip ?: false,
        wealthLevel = levelInfo?.wealth?.level ?: 0,
        ornamentsList = ornamentsList,
        showId = showId,
        userTagList = userTagList
    )
}
