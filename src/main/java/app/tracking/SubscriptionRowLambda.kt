/*
 * Serves two roles, chosen by kind. Kind 0 adds a click event name and four string params to an
 * EventBuilder, reading all four fields as strings. Other kinds add one lazy list row per
 * subscription good, reading the fields as the UI state, view model, coroutine scope and list
 * state. The same fields therefore hold different types depending on kind, and a mismatch fails at
 * the cast.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.dsl.EventBuilder
import com.synomex.feature.wallet.screen.SubscriptionRowContent
import com.synomex.feature.wallet.screen.SubscriptionRowItems
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope

class SubscriptionRowLambda(
    val state: Any?,
    val viewModel: Any?,
    val scope: Any?,
    val listState: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = p1 as EventBuilder
                builder.setEventName(OnClickEvent(1))
                builder.addParam(ParamPairBuilder2(state as String, 4))
                builder.addParam(ParamPairLambda2(viewModel as String, 3))
                builder.addParam(SearchParamMapper(scope as String, 1))
                builder.addParam(SourceParamBuilder(listState as String, 2))
                return Unit
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                val uiState = state as SubscriptionViewModel.UiState
                val list = uiState.subscriptionGoodsList
                // The item count follows the goods list, so an empty list adds no rows. With a
                // null key, Compose keys each row by its position, so state remembered in a row
                // stays with its index when the goods reorder. Each row's content receives the
                // list, view model, scope, list state and UI state.
                val itemsCount = list.size

                // Row items without keys; each item is rendered by SubscriptionRowContent
                lazyListScope.items(
                    count = itemsCount,
                    key = null,
                    contentType = SubscriptionRowItems(list),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        SubscriptionRowContent(
                            list,
                            viewModel as SubscriptionViewModel,
                            scope as CoroutineScope,
                            listState as LazyListState,
                            uiState,
                        ),
                    ) as (@Composable LazyItemScope.(Int) -> Unit),
                )

                return Unit
            }
        }
    }
}
