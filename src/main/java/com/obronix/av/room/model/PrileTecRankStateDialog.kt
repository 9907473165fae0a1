/*
 * Two flags, show and lookTarget, for the rank dialog, both false by default.
 */
package com.obronix.av.room.model

data class PrileTecRankStateDialog(
    val show : Boolean = false,
    val lookTarget : Boolean = false
)
