/*
 * Reports the same stat event as the dialog, then opens the pay panel on the dialog's activity and
 * dismisses the dialog through onShowTip.
 */
package com.synomex.feature.wallet.paypanel.guide

import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.wallet.paypanel.PayPanelHelper

internal suspend fun GuidePayMissAccountIdDialog.showPayMissPanel() {
    StatMtdClickUtils.reportClick(
        StatMtdEvents.GuidePayMissAccountId,
        0,
    )
    PayPanelHelper.showPayPanel(
        activity = requireActivity(),
        onShowTip = { dismiss() }
    )
}
