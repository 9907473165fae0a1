package app.pay.panel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.pay.PayEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.dialog.share.ShareAction
import com.synomex.feature.dialog.share.ShareViewModel
import com.synomex.feature.wallet.paypanel.PayPanelViewModel
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

/**
 * Two-argument callback bound to a view model; [mode] selects the behaviour:
 * 0 publishes a pay event on a [PayPanelViewModel], anything else shares a link
 * and bitmap through a [ShareViewModel].
 */
class ViewModelCallback(val viewModel: ViewModel, val mode: Int) : (Any?, Any?) -> Any? {

    /**
     * viewModel must be the type the mode expects (PayPanelViewModel for 0, ShareViewModel
     * otherwise), or the cast throws.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> {
            // Goods and channel are only type-checked. The event is the same Clicked whatever was
            // chosen.
            first as Goods
            second as PChannel
            val payEvent = PayEvent.Clicked
            val payPanelViewModel = viewModel as PayPanelViewModel
            // The state is updated before the same event is posted on the bus.
            payPanelViewModel.payEventState.value = payEvent
            EventBus.post(payEvent)
            Unit
        }
        else -> {
            val link = first as String
            // The bitmap may be null, and the link is shared either way.
            val bitmap = second as Bitmap?
            (viewModel as ShareViewModel).onAction(ShareAction.ShareContent(link, bitmap))
            Unit
        }
    }
}
