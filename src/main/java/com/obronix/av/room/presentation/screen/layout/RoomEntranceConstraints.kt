package com.obronix.av.room.presentation.screen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the entrance slip across the room's width, right above the chat list (the reference), as
 * tall as the slip's bubble (50dp).
 */
class RoomEntranceConstraints(val reference: ConstrainedLayoutReference) :
        (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(reference.top)
        ref.width = Dimension.fillToConstraints
        ref.height = Dimension.value(50.dp)
    }
}
