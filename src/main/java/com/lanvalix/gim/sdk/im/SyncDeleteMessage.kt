/*
 * Passes the given message to dispatchMessage, adding no logic or return value of its own.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncDeleteMessage(message: GimMessage){
    dispatchMessage(message)
}
