/*
 * Builds a URL link message by delegating to createUrlMessage and returning the message it
 * creates.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo

/**
 * @Description 同步创建Url链接消息
 */
internal suspend fun GimMessageManagerImpl.syncCreateUrlMessage(
    urlInfo: UrlInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String?,
    transExtData: ByteArray,
    saveDb: Boolean,
    updateConv: Boolean
): GimMessage {
    // The argument after transExtData is always null; saveDb and updateConv follow it unchanged.
    return createUrlMessage(
        urlInfo, targetSessionId, uid, talkType, abstract, transExtData,
        null, saveDb, updateConv
    )
}
