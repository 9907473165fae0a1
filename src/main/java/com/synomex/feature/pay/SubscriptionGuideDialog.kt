package com.synomex.feature.pay

import app.analytics.dsl.sendEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.codes.TitleBase
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.launch
import libx.android.base.BaseDialog
import app.subscription2.PayChannel

class SubscriptionGuideDialog : BaseDialog() {

    var onSelectionChanged: ((PayChannel) -> Unit)? = null

    object Factory {
        /**
         * Returns a dialog that is already shown, so callers must not call show() again.
         */
        fun newInstance(
            totalPriceText: String,
            list: ArrayList<PayChannel>,
            dismissFunc: () -> Unit
        ): SubscriptionGuideDialog {
            return SubscriptionGuideDialog().apply {
                val bundle = Bundle()
                // Price text goes in the arguments under "totalPrice", the key
                // SubscriptionGuideContent reads back.
                bundle.putString("totalPrice", totalPriceText)
                arguments = bundle
                setOnDismissListener(DismissCallbackListener(dismissFunc))
                // Before display, every product's fromSecond is reset to Default, and the products
                // are modified in place.
                goodsList = run {
                    val stateList = list.toMutableStateList()
                    stateList.forEach { c ->
                        c.products.forEach { p -> p.fromSecond = TitleBase.Kind.Default }
                    }
                    stateList
                }
                show()
            }
        }
    }

    var goodsList = SnapshotStateList<PayChannel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val type = StatMtdEvents.EventType.DEFAULT
        val id = ""
        val url = ""
        // Reports a default event with an empty id and url each time the view is created.
        sendEvent { StatMtdEvents.report(type, id, url) }

        reportServiceOpenDialog()

        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    SubscriptionGuideContent(this@SubscriptionGuideDialog).invoke()
                }
            }
        }
    }

    private fun reportServiceOpenDialog() {
        // Tied to the dialog's lifecycle, so the report is cancelled if the dialog is destroyed
        // first.
        lifecycleScope.launch {
            SubscriptionRepository.reportServiceOpenDialog()
        }
    }
}
