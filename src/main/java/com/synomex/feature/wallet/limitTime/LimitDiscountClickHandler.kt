/*
 * Closes the limited-time discount: it first sends a close event through the view model, then
 * reports the close click to statistics.
 */
package com.synomex.feature.wallet.limitTime

import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents

class LimitDiscountClickHandler(private val viewModel: LimitDiscountViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.sendUiEvent(LimitDiscountViewModel.UiEvent.CloseEvent)

        StatMtdClickUtils.reportClick(StatMtdEvents.LimitDiscountClose, 0)
    }
}
