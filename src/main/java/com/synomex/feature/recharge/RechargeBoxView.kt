/*
 * Wraps a Compose-drawn recharge box in a FrameLayout, rendering it only while the private state
 * holds a config and hiding this whole view when the lambda given to rechargeBox runs.
 */
package com.synomex.feature.recharge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.synomex.base.ext.setVisible
import kotlinx.coroutines.flow.MutableStateFlow

class RechargeBoxView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Starts as null, so nothing is drawn at first; collectAsState recomposes on every new value.
     */
    private val state = MutableStateFlow<RechargeBoxConfig?>(null)

    init {
        addView(ComposeView(context).apply {
            setContent {
                val config = state.collectAsState()
                // The qualified this hides the outer FrameLayout, not just the ComposeView.
                config.value?.let { rechargeBox(it, { this@RechargeBoxView.setVisible(false) }) }
            }
        })
    }
}
