/*
 * Pairs an optional user binding with a uid, which defaults to 0.
 */
package com.obronix.im.im.model

import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.user.UserInfoBinding

data class ChatUserInfo(
    var userInfo: UserInfoBinding? = null,
    var uid: Long = 0
) : INoProguard
