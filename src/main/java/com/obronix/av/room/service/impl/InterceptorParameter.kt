/*
 * Bundles the host identity and the shared concurrent stream and user maps that every layout
 * interceptor receives with the layout.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.model.VideoStatusInfo
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.util.concurrent.ConcurrentHashMap

data class InterceptorParameter(
    val isMeHost: Boolean,
    val hostUid: Long,
    val streamInfos: ConcurrentHashMap<String, VideoStatusInfo>,
    val userInfoMap: ConcurrentHashMap<Long, AudioUserInfoBinding>,
    val hostSeat: Int = 0,
)
