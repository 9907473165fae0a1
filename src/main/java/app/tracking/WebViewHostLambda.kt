/*
 * Serves two separate jobs through four untyped slots, chosen by variant. Variant 0 takes all four
 * slots as strings and fills an event builder with a name and four parameters. Any other variant
 * treats first as a Context, second as a FragmentManager, third as a MutableState holding a
 * container id and fourth as a callback. It then builds a container view with that id, finds or
 * creates the web fragment for it and returns the view.
 */
package app.tracking

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.analytics.dsl.EventBuilder
import app.web2.H5UrlProvider
import com.obronix.av.room.presentation.dialog.ForwardingCallback
import com.obronix.av.room.service.RoomLazyValueSupplier
import com.synomex.feature.web.WebViewFragment

class WebViewHostLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                (p1 as EventBuilder).apply {
                    // Variant 1 of MiscEventLambda returns "live_gift_card_show", so this is the
                    // event name set here.
                    setEventName(MiscEventLambda(variant = 1))
                    addParam(
                        RoomRankParamAdder(
                            value = first as String,
                            variant = 0,
                        )
                    )
                    addParam(
                        ParamPairLambda3(
                            value = second as String,
                            variant = 3,
                        )
                    )
                    addParam(
                        VideoParamFunction(
                            value = third as String,
                            variant = 1,
                        )
                    )
                    addParam(
                        TagParamLambda(
                            value = fourth as String,
                            variant = 1,
                        )
                    )
                }
                Unit
            }

            else -> {
                val containerIdState = third as MutableState<*>
                val webView = FragmentContainerView(
                    ContextThemeWrapper(
                        first as Context,
                        2132017899
                    )
                ).apply {
                    // The view id and the replace call below read the same state. The transaction
                    // commits asynchronously, so the returned view must be in the hierarchy under
                    // that id by the time it runs.
                    id = (containerIdState.value as Number).toInt()
                }
                val fragmentManager = second as FragmentManager
                // The tag lookup lets a repeated call or a restored fragment manager reuse the
                // existing fragment, so a second one is not added.
                val findFragment = fragmentManager.findFragmentByTag("webViewKey")
                val fragment = ((findFragment as? WebViewFragment) ?: WebViewFragment()).apply {
                    // URL and TYPE arguments are set only on a newly created fragment; a found one
                    // keeps the arguments it already has.
                    if (findFragment == null) arguments = Bundle().apply {
                        putString("URL", H5UrlProvider.FEEDBACK_URL)
                        putString("TYPE", "2")
                    }
                    // Both callbacks are set on found and new fragments alike, so a reused
                    // fragment always gets the current fourth callback.
                    pendingCallback = RoomLazyValueSupplier(4)
                    pendingAction = ForwardingCallback(fourth as () -> Unit, 5)
                }
                // Only a new fragment is committed with replace; a found one is already known to
                // this fragment manager under the tag.
                if (findFragment == null) {
                    val beginTransaction = fragmentManager.beginTransaction()
                    beginTransaction.replace(
                        /* containerViewId = */ (containerIdState.value as Number).toInt(),
                        /* fragment = */ fragment,
                        /* tag = */ "webViewKey"
                    )
                    beginTransaction.commit()
                }
                // The view is returned even when no transaction was started, so the caller gets a
                // fresh container on every call.
                webView
            }
        }
    }
}
