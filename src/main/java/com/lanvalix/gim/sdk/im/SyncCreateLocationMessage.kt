/*
 * Builds a location message by forwarding every argument, in order, to createLocationMessage and
 * returning its result.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.TalkType

/**
 * @Description 同步创建位置消息
 */
internal suspend fun GimMessageManagerImpl.syncCreateLocationMessage(
    locationInfo: LocationInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // The seventh argument is always null, so callers of this wrapper never supply that value;
    // saveDb and updateConv pass through unchanged.
    return createLocationMessage(
        locationInfo,
        targetSessionId,
        uid,
        talkType,
        abstract,
        transExtData,
        null,
        saveDb,
        updateConv
    )
}
