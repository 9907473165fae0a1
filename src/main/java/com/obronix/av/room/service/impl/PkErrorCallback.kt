package com.obronix.av.room.service.impl

/** What PKStateSyncHelper reports when a PK broadcast does not fit the state it tracks. */
fun interface PkErrorCallback {
    fun onError(msg: String)
}
