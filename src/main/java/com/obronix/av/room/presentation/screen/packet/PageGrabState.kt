/*
 * Holds three states: Idle, Finished, and PageGrab. By default, PageGrab is not open and its
 * countdown is zero.
 */
package com.obronix.av.room.presentation.screen.packet

sealed class PageGrabState {
    object Idle: com.obronix.av.room.presentation.screen.packet.PageGrabState()
    data class PageGrab(val isOpen:Boolean=false, val countDown:Long = 0): com.obronix.av.room.presentation.screen.packet.PageGrabState()
    object Finished :  com.obronix.av.room.presentation.screen.packet.PageGrabState()
}
