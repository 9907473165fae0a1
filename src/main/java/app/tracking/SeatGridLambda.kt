package app.tracking

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.paging.compose.LazyPagingItems
import app.analytics.dsl.EventBuilder
import com.obronix.av.room.presentation.screen.widget.seats.`GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$1`
import com.obronix.av.room.presentation.screen.widget.seats.`GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$4`
import com.obronix.av.room.presentation.screen.widget.seats.`GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$5`
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlin.jvm.internal.Ref

/**
 * One Function1 serves three unrelated callbacks. The variant picks the branch and fixes how
 * first, second and third are cast, so building it with a mismatched variant fails with
 * ClassCastException.
 */
class SeatGridLambda(
    @JvmField val first: Any?, @JvmField val variant: Int, @JvmField val second: Any?, @JvmField val third: Any?,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            // Variant 0 sets the event name first, then adds the subject, label and cid params in
            // that order.
            val builder = p1 as EventBuilder
            builder.setEventName(KeyOrParamLambda(2))
            builder.addParam(SubjectParamLambda(first as TrackedSubject, 4))
            builder.addParam(LabelParamLambda(second as String, 1))
            builder.addParam(SearchParamLambda2(third as String, 0))
            Unit
        }
        1 -> {
            val self = p1 as LazyGridScope
            val keyFactory = `GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$1`.INSTANCE
            val seats = first as List<*>
            // The item count is read once, so the grid registers as many items as the list held
            // when this scope ran.
            val sz = seats.size
            val type = `GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$4`(keyFactory, seats)
            val content = `GridSeatsKt$GridSeats$lambda$6$lambda$5$$inlined$items$default$5`(
                seats, second as kotlin.jvm.functions.Function0<Unit>, third as kotlin.jvm.functions.Function1<Any, Any>)
            self.f(sz, null, null, type, ComposableLambdaImpl(699646206, content, true))
            Unit
        }
        else -> {
            // Any variant other than 0 or 1 stores the index in countState. It sets the flag held
            // in third only when c() returns 1, and otherwise leaves the flag unchanged.
            val idx = p1 as Int
            (first as RelationItem).countState.value = idx
            if ((second as LazyPagingItems<*>).c() == 1) {
                ((third as Ref.ObjectRef<*>).element as MutableState<Boolean>).value =
                    true
            }
            Unit
        }
    }
}
