/*
 * Wraps an (item, rank) callback so that each call runs it and then sends a SubscriptionRowLambda
 * analytics event built from the module binding and the item.
 */
package com.synomex.feature.wallet.screen.widget

import app.analytics.dsl.sendEvent
import app.tracking.SubscriptionRowLambda
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding

class ModuleItemCallbackReporter(
    private val callback: (ModuleItemBinding, Int) -> Unit,
    private val moduleBinding: ModuleAoBinding,
) : (ModuleItemBinding, Int) -> Unit {

    override fun invoke(item: ModuleItemBinding, rank: Int) {
        // The wrapped callback runs first, so if it throws, no event is sent.
        callback(item, rank)
        with(moduleBinding) {
            // A null reservationInfo gives the string "null" as the cid.
            sendEvent(
                SubscriptionRowLambda(
                    moduleId.toString(),
                    moduleName,
                    item.reservationInfo?.cid.toString(),
                    rank.toString(),
                    0,
                )
            )
        }
    }
}
