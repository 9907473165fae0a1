/*
 * Holds one selectable score option, with its selection kept as observable Compose state.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.MutableState

data class ScoreSettingState(
    val id: String,
    val name: String,
    val time: Long,
    val unLimited: Boolean,
    val beSelected: MutableState<Boolean>
)
