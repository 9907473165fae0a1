package com.lanvalix.gim.sdk.storage.db

import im.message.send.MessageSendHelper

/**
 * Process-wide holder of the current storage. instance stays null until something assigns it.
 */
object GimDatabaseHolder : MessageSendHelper() {

    @JvmField
    var instance: GimDbDelegate? = null

    @JvmField
    val LOCK = Any()

    /**
     * Reads instance under LOCK. Writers should take the same lock so reads are ordered with their
     * writes.
     */
    fun getStorage(): MessageStorage? = synchronized(LOCK) {
        instance
    }
}
