/*
 * Handles a reservation tap: passes the item's cid to the callback and sets the shared Boolean
 * state to true.
 */
package app.ui.action

import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.ModuleItemBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import kotlin.jvm.internal.Ref

class ReservationClickAction(
    val moduleItem: ModuleItemBinding,
    val onCidSelected: (String) -> Unit,
    val resultHolder: Ref.ObjectRef<*>
) : Function0<Unit> {

    override fun invoke() {
        val cid = moduleItem.reservationInfo?.cid
        if (cid != null) {
            onCidSelected(cid)
            // Unchecked cast: element must hold a MutableState<Boolean>.
            val mutable = resultHolder.element as MutableState<Boolean>
            mutable.value = true
        }
        // Reported on every tap, including when cid is null.
        StatMtdClickUtils.reportClick(eid = StatMtdEvents.ReservationClick, cli = 0)
    }
}
