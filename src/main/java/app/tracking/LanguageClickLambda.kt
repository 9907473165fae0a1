/*
 * Selects one of six callbacks by the kind passed at construction. Kind 0 returns a
 * language-change click event name, kind 1 sets a builder's event name through DispatchLambda(1),
 * and kind 2 returns no enter transition. Kinds 3, 4 and the rest only cast the argument and
 * return Unit.
 */
package app.tracking

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ReceiverHolder
import com.lanvalix.cake.core.ApiResource
import libx.android.billing.base.model.api.Goods

class LanguageClickLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ReceiverHolder
                "user_view_change_language_click"
            }
            1 -> {
                (p1 as EventBuilder).apply {
                    setEventName(DispatchLambda(1))
                }
                Unit
            }
            2 -> {
                p1 as AnimatedContentTransitionScope<*>
                EnterTransition.None
            }
            3 -> {
                p1 as ApiResource.Failure
                Unit
            }
            4 -> {
                p1 as Map<*, *>
                Unit
            }
            else -> {
                val builder = p1 as Goods
                Unit
            }
        }
    }
}
