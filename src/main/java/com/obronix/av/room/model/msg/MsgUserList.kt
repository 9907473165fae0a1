package com.obronix.av.room.model.msg

import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * 观众列表消息
 */
data class MsgUserList(
    val userList: List<AudioUserInfoBinding> = emptyList(),
    val count: Int = userList.size
) : INoProguard
