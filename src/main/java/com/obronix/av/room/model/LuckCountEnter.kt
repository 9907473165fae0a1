/*
 * Pairs a luck count with a flag saying whether to show it.
 */
package com.obronix.av.room.model

data class LuckCountEnter(
    val count:Double = 0.0,
    val isShowLuckCount: Boolean = false
)
