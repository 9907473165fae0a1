/*
 * An immutable packet option; PacketStageItem shows its value as text and styles the chip by
 * select.
 */
package com.obronix.av.room.presentation.screen.packet

data class PacketStage(
    val id: Int,
    val select:Boolean,
    val value:Int,
    val groupsList:List<Int>,
)
