/*
 * Pairs a PkState with whether its dialog shows; state has no default.
 */
package com.obronix.av.room.model

data class PrileTecStateDialog(
    val state : PkState,
    val show : Boolean = false
)
