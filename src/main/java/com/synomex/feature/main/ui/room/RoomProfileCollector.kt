/*
 * Collects room profile bindings from a flow and opens CylaRaActivity for each one. The launch
 * uses the context held by the collector and marks the follow source as RoomSquare.
 */
package com.synomex.feature.main.ui.room

import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FollowStatSource
import kotlinx.coroutines.flow.FlowCollector

class RoomProfileCollector(private val context: Context) : FlowCollector<RoomProfileBinding> {

    /**
     * Each emitted value calls start again right away, with no check for duplicates.
     */
    override suspend fun emit(value: RoomProfileBinding) {
        openCylaRa(value)
    }

    private fun openCylaRa(binding: RoomProfileBinding) {
        CylaRaActivity.start(
            context,
            binding,
            FollowStatSource.RoomSquare
        )
    }
}
