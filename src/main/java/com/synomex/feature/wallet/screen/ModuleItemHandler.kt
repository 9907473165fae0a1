/*
 * Item callback that ignores the index and asks the view model's square controller, if set, to
 * float this item's video.
 */
package com.synomex.feature.wallet.screen

import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel

class ModuleItemHandler(private val viewModel: SubscriptionViewModel) :
    Function2<ModuleItemBinding, Int, Unit> {
    
    override fun invoke(item: ModuleItemBinding, index: Int) {
        viewModel.squareController?.setFloatingVideo(true, item)
    }
}
