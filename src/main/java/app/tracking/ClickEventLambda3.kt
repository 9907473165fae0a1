/*
 * Implements one untyped Function1 whose behaviour is chosen by the integer kind given at
 * construction. Kinds 0, 1, 3 and 4 check that the argument is a ReceiverHolder and return a fixed
 * event-name string. Kind 2 checks for a DefaultReceiver and returns a key-value Pair. Kind 5
 * dispatches a fixed deeplink, and kind 6 places an anchor through the drag-anchors DSL. Kinds 7,
 * 8 and every other value return Unit after the cast.
 */
package app.tracking

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.ext.DragAnchors
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

class ClickEventLambda3(
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        // Every branch casts its argument first, so an argument of the wrong type for the chosen
        // kind throws ClassCastException before any other work happens.
        return when (kind) {
            0 -> {
                o as ReceiverHolder
                "chatroom_minibar_click"
            }

            1 -> {
                o as ReceiverHolder
                "live_user_cohost_request"
            }

            2 -> {
                val receiver = o as DefaultReceiver
                "push_method" to 1.toString()
            }

            3 -> {
                o as ReceiverHolder
                "home_page_module_click"
            }

            4 -> {
                o as ReceiverHolder
                "search_result_show"
            }

            5 -> {
                val dialog = o as DialogFragment
                // The route and the DeeplinkSource.Other(0) source are fixed, so every kind-5 call
                // dispatches the same deeplink whatever dialog is passed.
                DeeplinkRouter.dispatch(
                    "videoweb://me",
                    DeeplinkSource.Other(0)
                )
                Unit
            }

            6 -> {
                val scope = o as DraggableAnchorsConfig<DragAnchors>
                // The infix at call inside the config scope places the Center anchor at offset 0f,
                // and this branch returns what that call yields.
                with(scope) { DragAnchors.Center at 0.0f }
            }

            7 -> {
                val layoutCoordinates = o as LayoutCoordinates
                Unit
            }

            8 -> {
                val view = o as FragmentContainerView
                Unit
            }

            else -> {
                // Any kind outside 0 to 8, including negative values, lands here and requires a
                // NormalDialog argument.
                val dialog = o as NormalDialog
                NormalDialog.DEFAULT_FLAGS
                Unit
            }
        }
    }
}
