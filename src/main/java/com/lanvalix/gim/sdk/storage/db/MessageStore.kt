/*
 * Declares a suspending single-message save with an untyped result, plus a non-suspending Session
 * call.
 */
package com.lanvalix.gim.sdk.storage.db

import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session

interface MessageStore {
    suspend fun saveMessage(msg: Message): Any?
    fun deleteSession(sessionModel: Session)
}
