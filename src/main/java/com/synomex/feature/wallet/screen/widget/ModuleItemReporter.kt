/*
 * Acts as an (item, rank) callback that only sends an MtdEventTracker event carrying the stored
 * module id and name, the item's cid and the rank, all as strings.
 */
package com.synomex.feature.wallet.screen.widget

import app.analytics.dsl.sendEvent
import app.tracking.MtdEventTracker
import com.obronix.grpc.model.video.ModuleItemBinding

class ModuleItemReporter(
    private val moduleId: Long,
    private val moduleName: String,
) : (ModuleItemBinding, Int) -> Unit {

    override fun invoke(item: ModuleItemBinding, rank: Int) {
        // With a null reservationInfo, the cid field is the string "null".
        sendEvent(
            MtdEventTracker(
                moduleId.toString(),
                moduleName,
                item.reservationInfo?.cid.toString(),
                rank.toString(),
            )
        )
    }
}
