/*
 * Callback whose kind picks the work: kind 0 fills an EventBuilder from source, first and second,
 * and any other kind adds grid items to a LazyGridScope from the list in source. Fields and p1 are
 * untyped and cast per branch, so a mismatched kind throws ClassCastException.
 */
package app.tracking

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.dsl.EventBuilder
import com.obronix.av.room.presentation.screen.audioScore.IndexedItemContent
import com.obronix.av.room.presentation.screen.audioScore.IndexedItemKey
import com.obronix.stat.mtd.StatMtdClickUtils

class ClickEventLambda(
    val source: Any?,
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The event name is set before the parameters. Source must be a ClickParams, and first and
        // second must be Strings.
        0 -> (p1 as EventBuilder).run {
            setEventName(FailureHandler2(0))
            addParam(SceneIdParamLambda(source as StatMtdClickUtils.ClickParams, 0))
            addParam(VideoIdParamLambda(first as String, 0))
            addParam(ContentParamLambda(second as String, 0))
            Unit
        }

        else -> (p1 as LazyGridScope).run {
            // By position, the nulls and IndexedItemKey(list) fill items' key, span and
            // contentType parameters. The grid gets list.size cells, so an empty list adds none.
            val list = source as List<*>
            // One grid item per list entry, content wrapped as a tracked composable lambda
            items(
                list.size,
                null, null,
                IndexedItemKey(list),
                composableLambdaInstance(
                    1229287273,
                    true,
                    IndexedItemContent(list, first as ColumnScope, second as Function1<Any, Unit>)
                ) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            Unit
        }
    }
}
