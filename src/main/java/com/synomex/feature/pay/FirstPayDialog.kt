/*
 * Shows the pay dialog as a Compose screen. Each time its view is created, it reports a
 * dialog-show click event. It then returns a ComposeView that draws SubscriptionPageContent inside
 * ScaledContent and hands the dialog itself to that content.
 */
package com.synomex.feature.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.common.stat.mtd.StatMtdClickUtils
import app.subscription2.PayChannel

class FirstPayDialog : AppBaseDialogFragment() {

    /**
     * Null until a caller assigns it; nothing in this class invokes it.
     */
    var onSelectionChanged: ((PayChannel) -> Unit)? = null
    /**
     * Compose snapshot list, so composables that read it recompose when entries are added or
     * removed.
     */
    var items: SnapshotStateList<PayChannel> = mutableStateListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        StatMtdClickUtils.reportClick(StatMtdEvents.RoomClickEvents.PAY_DIALOG_SHOW, 0, "", "")
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    SubscriptionPageContent(this@FirstPayDialog).invoke()
                }
            }
        }
    }
}
