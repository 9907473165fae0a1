/*
 * Holds three function objects that take untyped arguments and cast them to their real types.
 * RoomDialogLambda flips the av switch and then dismisses. RoomDialogLambda1 turns the first
 * placeholder of a RichTextBuilder template into a styled name and moves the builder's indexes
 * past it. RoomDialogLambda2 records an item's first positive measured height and adds it to one
 * of two running height totals. A mismatched argument class fails with ClassCastException.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.widget.RichTextBuilder
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredItemWrapper

private class RoomDialogLambda(
    val viewModel: Any,
    val state: Any,
    private val dismiss: Any
) : (Any) -> Unit {
    /**
     * The new switch state is the negation of the current state value, and it is set before
     * dismiss runs.
     */
    override fun invoke(p1: Any) {
        (viewModel as CylaRaActivity.CylaRaViewModels).avViewModel
            .setSwitchState(!((state as MutableState<Boolean>).value))
        (dismiss as () -> Unit).invoke()
    }

}

private class RoomDialogLambda1(val f: Any, val nameLen: Any, val spanStyle: Any) :
    (Any) -> Unit {
    override fun invoke(builder: Any) {
        val sb = f as RichTextBuilder
        val f1 = sb.text
        val name = nameLen as String
        // Matches placeholders such as %1$s, and only the first match is used on each call.
        val regex = Regex("%\\d+\\\$s")
        val donbleMatches = regex.findAll(f1)

        // With no placeholder in the text, the builder is left untouched.
        if (donbleMatches.count() >= 1) {
            val match =
                donbleMatches.first()
            val ranges = match.range
            val updateNickname =
                f1.replaceRange(ranges, name)
            // nicknameIndex is where the name starts in updateNickname. For example, text "Hi
            // %1$s!" with name "Ann" gives match range 3..6, updateNickname "Hi Ann!" and
            // nicknameIndex 3.
            val nicknameIndex = if (f1.contains(name)) {
                match.range.first
            } else {
                updateNickname.indexOf(name)
            }
            // Appends the plain text from sb.start up to the name, then the name itself in
            // spanStyle. sb.start must not exceed nicknameIndex, or substring throws.
            val str = buildAnnotatedString {
                append(
                    updateNickname.substring(
                        sb.start,
                        nicknameIndex
                    )
                )

                val index3 = pushStyle(spanStyle as SpanStyle)
                try {
                    append(
                        updateNickname.substring(
                            nicknameIndex,
                            nicknameIndex + name.length
                        )
                    )
                } finally {
                    // The finally block pops the style even if substring throws, so the style
                    // stack stays balanced.
                    pop(index3)
                }

            }
            sb.annotatedText += str
            // templateIndex points just past the placeholder in the original text, and start
            // points just past the name in the replaced text. In the example above these are 7 and
            // 6.
            sb.templateIndex = match.range.last + 1
            sb.start = name.length + match.range.first
        }
    }

}

private class RoomDialogLambda2(
    viewModel: Any,
    state: Any,
    totalWidth: Any
) :
    (Any) -> Unit {
    val viewModel: StaggeredItemWrapper = viewModel as StaggeredItemWrapper
    val state: MutableIntState = state as MutableIntState
    val totalWidth: MutableIntState = totalWidth as MutableIntState
    override fun invoke(p1: Any) {
        val coordinates = p1 as LayoutCoordinates
        // Only the first positive measurement counts: once heightPx is set, later layout passes
        // skip this block, so an item is added to a total at most once. A zero height leaves the
        // item for a later pass.
        if (this.viewModel.heightPx == 0) {
            val measuredHeight = coordinates.size.height
            if (measuredHeight > 0) {
                this.viewModel.heightPx = measuredHeight

                val item = this.viewModel
                // The height goes to whichever total is smaller, and a tie goes to state. For
                // example, state 300 and totalWidth 250 set isLeft to false, and totalWidth grows
                // by the measured height.
                val isFirstRow = state.intValue <= totalWidth.intValue
                item.isLeft.value = isFirstRow
                if (isFirstRow) {
                    state.intValue += measuredHeight
                } else {
                    totalWidth.intValue += measuredHeight
                }
            }
        }
    }

}
