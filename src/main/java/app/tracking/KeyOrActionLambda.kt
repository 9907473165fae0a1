/*
 * Returns a fixed value for each caseIndex, ignoring evt except to cast it. Cases 0 and 2 return
 * event name strings, and cases 1 and 3 return a constant Pair from a DefaultReceiver. Case 5
 * builds an enter transition from a 250 ms tween and a KeyOrOffsetLambda(5). Case 4 and the
 * fallback cast evt to their receiver type and return Unit.
 */
package app.tracking

import android.webkit.WebView

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.tween

import com.obronix.grpc.model.room.gift.GiftInfoBinding
import app.analytics.dsl.DefaultReceiver

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class KeyOrActionLambda(@JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {

    override fun invoke(evt: Any?): Any? = when (caseIndex) {
        0 -> "user_favorite_list_detail"
        // Values are sent as strings, so the constant 1 becomes "1".
        1 -> with(evt as DefaultReceiver) { Pair("button_type", 1.toString()) }
        2 -> "chatroom_minicard_show"
        3 -> with(evt as DefaultReceiver) { Pair("action", 0.toString()) }

        4 -> {
            with(evt as GiftInfoBinding) {
            }
            Unit
        }

        // evt must be an AnimatedContentTransitionScope here, or the cast throws.
        5 -> with(evt as AnimatedContentTransitionScope<*>) {
            EnterExitTransitionKt.t(
                tween(
                    durationMillis = 250,
                    easing = EasingKt.b
                ),
                KeyOrOffsetLambda(5)
            )
        }

        else -> with(evt as WebView) {
            Unit
        }

    }
}
