/*
 * Pairs a show flag with a list of mic counter user bindings.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.broadcast.MicCounterUserBinding

data class MicUsersSnapshot(
    val show: Boolean,
    val micUsersList: List<MicCounterUserBinding>,
) {
    /**
     * Custom toString prints the ScoreResultDialogBean label along with both fields.
     */
    override fun toString(): String = "ScoreResultDialogBean(show=$show, micUsersList=$micUsersList)"
}
