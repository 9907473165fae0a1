package com.obronix.av.room.presentation.screen.seat

import androidx.constraintlayout.compose.ConstrainScope

/** Links the top, start and end of an element to its parent. */
object ConstrainTopStartEnd : Function1<ConstrainScope, Unit> {
    /**
     * The bottom is left unlinked, so the element sits at the parent's top and is centred between
     * its start and end.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
