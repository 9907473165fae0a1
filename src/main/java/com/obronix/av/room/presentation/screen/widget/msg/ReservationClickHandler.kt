/*
 * Bundles three callbacks behind one two-argument function object and reads its untyped slots
 * according to kind. Kind 0 redraws appendAtUserTag into an AnnotatedString.Builder, and kind 1
 * redraws EmailVerifyCodeField, both from captured arguments and flags. Kind 2 takes a clicked
 * item and its index, may report the click through SquareViewModel, and then passes the
 * reservation cid to onReservationClick.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import com.obronix.grpc.model.room.broadcast.AtUserInfoBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.feature.main.ui.email.EmailBoundViewModel
import com.synomex.feature.main.ui.email.EmailVerifyCodeField
import com.synomex.feature.main.ui.square.SquareViewModel

// Shared handler whose slots hold different values depending on kind:
// 0 and 1 re-run a composable with its changed flags, 2 handles a reservation item click.
class ReservationClickHandler : (Any?, Any?) -> Any? {
    /**
     * Any value other than 0 or 1 selects the click branch, so the general constructor expects 0
     * or 1.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val number: Int
    val third: Any?

    constructor(viewModel: SquareViewModel, moduleItem: ModuleAoBinding, isOverlayModule: Int, occurrenceId: Int?) {
        kind = 2
        first = viewModel
        second = moduleItem
        // number is the overlay flag for kind 2 and the changed flags for kinds 0 and 1.
        number = isOverlayModule
        third = occurrenceId
    }

    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        number = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? { when (kind) {
        0 -> {
            val composer = p1 as Composer
            p2 as Int
            // Uses the captured flags with bit 0 set through updateChangedFlags. The incoming int
            // is read only for its cast.
            appendAtUserTag(
                first as AtUserInfoBinding,
                second as AnnotatedString.Builder,
                third as LayoutDirection,
                composer,
                updateChangedFlags(number or 1)
            )
        }
        1 -> {
            val composer = p1 as Composer
            p2 as Int
            EmailVerifyCodeField(
                first as Modifier,
                second as EmailBoundViewModel,
                third as FocusRequester,
                composer,
                updateChangedFlags(number or 1)
            )
        }
        else -> {
            val moduleItem = p1 as ModuleItemBinding
            val index = p2 as Int
            val viewModel = first as SquareViewModel
            // Reports only when reservation info exists and its cid is non-empty, with the
            // occurrence id taken from the third slot.
            if (moduleItem.reservationInfo != null) {
                val reservationInfo = moduleItem.reservationInfo!!
                if (reservationInfo.cid.isNotEmpty()) {
                    val module = second as ModuleAoBinding
                    viewModel.reportModuleClick(
                        moduleId = module.moduleId,
                        moduleName = module.moduleName,
                        isOverlayModule = number,
                        cid = moduleItem.reservationInfo?.cid,
                        index = index,
                        occurrenceId = third as Int?,
                        clickType = "0"
                    )
                }
            }
            // Runs whenever the cid is non-null. An item with an empty cid therefore skips the
            // report but still reaches onReservationClick, and an item without reservation info
            // does nothing.
            moduleItem.reservationInfo?.cid?.let {
                viewModel.onReservationClick(it)
            }
        }
    }
        // Each branch ends here and returns Unit.
        return Unit
    }

}
