package com.obronix.av.room.service.impl

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.util.concurrent.ConcurrentHashMap

/**
 * The same instance is passed to every interceptor in a chain.
 */
data class InterceptorParameter(
    val hostSeat: Int = 0,
    val isMeHost: Boolean,
    val hostUid: Long,
    val videoStatus: ConcurrentHashMap<Int, ConcurrentHashMap<Long, Int?>>,
    val userInfoMap: ConcurrentHashMap<Long, AudioUserInfoBinding>
)
