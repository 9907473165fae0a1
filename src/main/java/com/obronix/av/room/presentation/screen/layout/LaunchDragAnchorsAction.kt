/*
 * Starts a coroutine in the supplied scope that calls settleByAnchor on the drag anchor holder.
 * The invoking callback therefore returns at once without waiting for the settle to finish.
 */
package com.obronix.av.room.presentation.screen.layout

import com.synomex.base.ext.AnchorsStateHolder
import com.synomex.base.ext.DragAnchors
import com.synomex.base.ext.settleByAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDragAnchorsAction(
        val scope: CoroutineScope,
        val dragAnchors: AnchorsStateHolder<DragAnchors>
) : () -> Unit {
    override fun invoke() {
        scope.launch { dragAnchors.settleByAnchor() }
    }
}
