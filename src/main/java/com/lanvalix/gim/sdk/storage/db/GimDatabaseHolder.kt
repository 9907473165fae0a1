/*
 * Keeps one shared GimDbDelegate reference that getStorage reads while holding LOCK.
 */
package com.lanvalix.gim.sdk.storage.db

internal object GimDatabaseHolder {

    @JvmField
    var instance: GimDbDelegate? = null

    @JvmField
    val LOCK = Any()

    fun getStorage(): GimDbDelegate? = synchronized(LOCK) {
        instance
    }
}
