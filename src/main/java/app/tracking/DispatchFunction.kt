/*
 * Multi-purpose callback whose kind selects a branch: build an analytics event, return one
 * parameter Pair for a ParamScope, open a context, update a view model's input state, or log a
 * timer tick. Each branch casts p1 and target to its own type and returns Unit or the Pair.
 */
package app.tracking

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ParamScope
import app.log.LogHub
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.BlockUserPageType
import com.synomex.base.utils.ContextUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.ui.email.EmailBoundViewModel
import kotlinx.coroutines.flow.update

class DispatchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as EventBuilder).run {
            setEventName(PlayerBindAction(0))
            // All three parameter lambdas share one updater, so they read the same object when the
            // builder evaluates them.
            val updater = target as CustomizationTypeUpdater
            addParam(PositionParamLambda(updater, 0))
            addParam(ScreenIdParamLambda(updater, 0))
            addParam(HostGenderParamLambda(updater, 0))
            Unit
        }
        1 -> {
            // A null target becomes the text "null" through Kotlin's nullable toString, not an
            // absent value.
            p1 as ParamScope
            "to_room_id" to (target as Long?).toString()
        }
        2 -> {
            p1 as ParamScope
            "page_type" to (target as BlockUserPageType).code
        }
        3 -> {
            p1 as ParamScope
            "action" to (target as PriorityLevel).code.toString()
        }
        4 -> {
            p1 as ParamScope
            "action" to (target as MineTabState).index.toString()
        }
        5 -> {
            p1 as NormalDialog
            ContextUtils.open(target as Context)
            Unit
        }
        6 -> {
            // The copy is equal to the incoming value. The update then swaps it into the state's
            // input, retrying if the state changes concurrently, and leaves other fields
            // unchanged.
            val content = (p1 as TextFieldValue).copy()
            // Store the new input in the view model's state
            (target as EmailBoundViewModel).mutableState.update { it.copy(input = content) }
            Unit
        }
        7 -> {
            p1 as Int
            // Each tick is logged together with the room id, for example tick=3 for the third
            // emission the caller passes.
            LogHub.getDefaultLog()
                .d("pageViewDurationFlowTimer: live=${(target as RoomProfileBinding).getRoomId()},, tick=$p1")
            Unit
        }

        else -> {
            p1 as ParamScope
            "source_tab" to (target as EntryVideoSource.MainPage).tabId.toString()
        }
    }
}
