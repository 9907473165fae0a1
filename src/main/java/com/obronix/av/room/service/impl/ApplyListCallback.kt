/*
 * Builds two callbacks. One clears a float state and a boolean selection state when invoked while
 * the float is above zero. The other consumes a successful application-list response, records its
 * head in a shared result holder and, on success, replaces the service's applicationList with the
 * returned users.
 */
package com.obronix.av.room.service.impl

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.toResult
import com.obronix.grpc.model.room.GetApplicationListRspBinding
import com.lanvalix.cake.core.ApiResource
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.response.isRspHeadSuccess

// Resets the widget state once the callback fires while the value is still positive.
internal fun createHandleRaiseMicLamdaOld(pcodeC: MutableFloatState, pilotEmojiSelected: MutableState<Boolean>): (Float) -> Unit = {
    LogHub.defaultLog().d("VideoRoomCommendViewWidget: 没有重新回调好回来嘛??: " + pcodeC.value)
    if (pcodeC.value > 0f) {
        // Example: a value of 2.5f is reset to 0f and the flag becomes false, while 0f or a
        // negative value leaves both states unchanged.
        pcodeC.floatValue = 0f
        pilotEmojiSelected.value = false
    }
}

/**
 * The returned lambda captures service and holder, and each invocation overwrites the holder
 * whenever rspHead is present.
 */
internal fun createApplicationListLamda(
    service: LiveMulMicService,
    tempApiResult: Ref.ObjectRef<ApiResult?>
): (ApiResource.Success<*>) -> Unit = { result ->
    (result.data as GetApplicationListRspBinding).rspHead?.let { rspHeadBinding ->
        tempApiResult.element = rspHeadBinding.toResult()
    }

    if (isRspHeadSuccess((result.data as GetApplicationListRspBinding).rspHead)) {
        // update replaces the whole list rather than merging, so users missing from this reply
        // drop out of applicationList.
        service.applicationList.update { (result.data as GetApplicationListRspBinding).userInfoList }
    } else {
        // On failure the previous list stays as it was, and only the holder carries the error
        // details.
        LogHub.getLog().i("获取申请连麦的列表 请求失败: ")
    }
}
