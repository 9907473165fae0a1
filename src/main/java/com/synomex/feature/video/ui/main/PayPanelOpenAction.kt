/*
 * Calls releaseFromHost, launches PayPanelListActivity with the view model's goods and a title,
 * then calls exitFromHost, in that order.
 */
package com.synomex.feature.video.ui.main

import com.synomex.StringRes2
import com.synomex.base.utils.ResourceHelper
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivity
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import java.util.LinkedHashMap

class PayPanelOpenAction(private val fragment: VideoDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.releaseFromHost()
        // The goods map is copied into a new LinkedHashMap that keeps the source's iteration
        // order; the goods lists inside it are shared, not copied.
        PayPanelListActivity.launcher.launch(
            fragment.requireContext(),
            PayPanelListActivity.Builder(
                LinkedHashMap<PChannel, List<Goods>>(fragment.viewModel().goodsMap()),
                ResourceHelper.getString(StringRes2.payPanelTitle)
            )
        )
        fragment.exitFromHost()
    }
}
