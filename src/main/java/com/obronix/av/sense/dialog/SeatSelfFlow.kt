package com.obronix.av.sense.dialog

import app.user.util.UserInfoUtils
import com.obronix.av.room.model.LayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits true while any seat of the layout is taken by the current user.
internal fun Flow<LayoutInfo>.mapHasSelfSeated(): Flow<Boolean> = map { layoutInfo ->
    layoutInfo.blocks.any { item ->
        item.seatUser?.seatUserInfo?.getUserInfo()?.let { UserInfoUtils.isSelf(it) } ?: false
    }
}
