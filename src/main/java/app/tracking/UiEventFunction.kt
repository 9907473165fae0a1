/*
 * Supplies fixed-string ReceiverHolder lambdas and default receivers for UI hooks. These cover an
 * empty refresh-state init, no-op WebView and Boolean callbacks, and a graphics layer block.
 */
package app.tracking

import android.webkit.WebView
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.analytics.dsl.ReceiverHolder
import libx.uikit.refreshlayout.state.RefreshLayoutState

val CONTRIBUTION_SOURCE_PRESENT: ReceiverHolder.() -> String = {
    "live_contribution_list_click"
}

val NORMAL_STYLE: ReceiverHolder.() -> String = {
    "live_gift_banner_show"
}

val EMPTY_REFRESH_STATE_INIT: RefreshLayoutState.() -> Unit = {
}

/**
 * With clip off, content drawn in the layer can extend past its bounds.
 */
val DEFAULT_GRAPHICS_LAYER_EFFECT: GraphicsLayerScope.() -> Unit = {
    clip = false
}


/**
 * This is an anonymous function with a receiver, and it behaves the same as the lambda form used
 * elsewhere.
 */
val DEFAULT_ADD_PAYMENT_INFO: ReceiverHolder.() -> String = fun ReceiverHolder.(): String {
    return "addpaymentInfo"
}

val EMPTY_BOOLEAN_CALLBACK: (Boolean) -> Unit = {
}

val DEFAULT_LAMBDA: (WebView?) -> Unit = fun(view: WebView?) {}
