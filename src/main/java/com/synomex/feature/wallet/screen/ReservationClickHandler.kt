/*
 * Item callback that passes a module item's reservation cid to the view model's reserve. Items
 * without reservation info or a cid do nothing, and the index is unused.
 */
package com.synomex.feature.wallet.screen

import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel

class ReservationClickHandler(private val viewModel: SubscriptionViewModel) :
    Function2<ModuleItemBinding, Int, Unit> {
    
    override fun invoke(item: ModuleItemBinding, index: Int) {
        val reservationInfo = item.reservationInfo
        val cid = reservationInfo?.cid
        if (cid != null) {
            viewModel.reserve(cid)
        }
    }
}
