package com.obronix.av.room.presentation.activity

/**
 * Intentionally does nothing.
 */
internal fun initAvRoomTask() {

}
