/*
 * Handles two callbacks by mode. A completed purchase records and broadcasts the Purchased event;
 * a drag reorder passes the from and to indices to a callback.
 */
package app.pay.panel

import app.pay.model.PayEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListViewModel
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import org.burnoutcrew.reorderable.ItemPosition

class PayEventOrReorder(
    private val target: Any,
    private val mode: Int,
) : Function2<Any, Any, Unit> {
    override fun invoke(o1: Any, o2: Any) {
        when (mode) {
            0 -> {
                o1 as Goods
                o2 as PChannel
                // The goods and channel are only cast. payState is updated before the same event
                // is posted on the bus.
                val purchased = PayEvent.Purchased
                (target as PayPanelListViewModel).payState.value = purchased
                EventBus.post(purchased)
            }
            else -> {
                (target as (Int, Int) -> Unit).invoke(
                    (o1 as ItemPosition).index,
                    (o2 as ItemPosition).index,
                )
            }
        }
    }
}
