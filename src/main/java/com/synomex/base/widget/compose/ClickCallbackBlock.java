/*
 * Acts as a no-argument callback. Only when the captured wasExpanded flag is true does it call
 * g(false) on a MutableTransitionState and then run onDone; when the flag is false, nothing
 * happens.
 */
package com.synomex.base.widget.compose;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackBlock implements Function0 {
    public final boolean $wasExpanded;
    public final Function0 $onDone;
    public final MutableTransitionState $transitionState;
    public ClickCallbackBlock(boolean wasExpanded, MutableTransitionState transitionState, Function0 onDone) {
        this.$wasExpanded = wasExpanded;
        this.$transitionState = transitionState;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {
        if (this.$wasExpanded) {
            // g(false) runs before onDone, so onDone always runs after that call has returned.
            this.$transitionState.g(false);
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
