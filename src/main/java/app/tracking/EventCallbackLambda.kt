/*
 * Wraps one untyped callback around a captured target, and kind decides which target and argument
 * types the call expects. Kinds 0 to 4 read one field of the target event and return it as an
 * analytics key-value Pair. Kind 5 stores a converted failure into a shared Ref, and kinds 6 and 7
 * invoke a captured function. Kind 8 opens the recommend page on a fragment, and any other kind
 * appends the string argument to a caller-owned list.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.events.LiveButtonClick
import app.analytics.events.LiveEnterEvent
import app.analytics.events.RoomButtonClick
import app.analytics.events.VideoEvent
import app.analytics.source.ClickTypeInfo
import app.beauty.model.BaseEffectUiModel
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromFailure
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import com.synomex.feature.video.ui.main.VideoLastFragment
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class EventCallbackLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        // Each branch is one merged callback, selected by kind.
        return when (kind) {
            // Kinds 0 to 3 turn their field into text with toString, while kind 4 passes toVid as
            // it is.
            0 -> {
                (it as DefaultReceiver)
                "source" to (target as ClickTypeInfo).source.toString()
            }
            1 -> {
                (it as DefaultReceiver)
                "button_type" to (target as LiveButtonClick).buttonType.toString()
            }
            2 -> {
                (it as DefaultReceiver)
                "live_id" to (target as LiveEnterEvent).liveId.toString()
            }
            3 -> {
                (it as DefaultReceiver)
                "button_type" to (target as RoomButtonClick).buttonType.toString()
            }

            4 -> {
                (it as DefaultReceiver)
                "to_vid" to (target as VideoEvent.SwitchVideo).toVid
            }

            5 -> {
                val failure = it as ApiResource.Failure<*>
                // The Ref is shared with the code that created this lambda, so that code sees the
                // converted ApiResult after this runs. Any earlier element is overwritten.
                val targetRef = target as Ref.ObjectRef<ApiResult?>
                targetRef.element = failure.fromFailure()
                Unit
            }

            6 -> {
                val callback = target as (BaseEffectUiModel) -> Unit
                callback(it as BaseEffectUiModel)
                Unit
            }

            7 -> {
                // The callback runs before dismiss, so the dialog is still open while it runs. If
                // the callback throws, dismiss is never reached.
                val callback = target as () -> Unit
                val dialog = it as NormalDialog
                callback()
                dialog.dismiss()
                Unit
            }

            8 -> {
                val binding = it as VideoInfoBinding
                val fragment = target as VideoLastFragment
                val b = VideoRetireDialog.isDialogShowing
                // Every binding is passed with 1 as the second argument, and the isDialogShowing
                // value read above does not decide whether this call happens.
                fragment.goRecommendPage(binding, 1)
                Unit
            }

            else -> {
                (target as ArrayList<String>).add(it as String)
                Unit
            }
        }
    }
}
