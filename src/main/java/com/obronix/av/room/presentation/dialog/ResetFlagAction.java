/*
 * Clears a flag held in a `MutableState`, either by setting it directly or through
 * `WordMessageHost`, as chosen by `$variant`.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.push.WordMessageHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int $variant;
    public final MutableState $needRequestFocus$delegate;

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public ResetFlagAction(MutableState state, int variant) {
        this.$variant = variant;
        this.$needRequestFocus$delegate = state;
    }

    /**
     * Variant 0 writes `Boolean.FALSE` straight into the state. Any other variant hands the same
     * state to `WordMessageHost.updateVisibility` with `false`.
     */
    public final void perform() {
        switch (this.$variant) {
            case 0:
                this.$needRequestFocus$delegate.setValue(Boolean.FALSE);
                break;
            default:
                // The state is passed without a cast, so its element type must match what
                // `updateVisibility` expects.
                WordMessageHost.updateVisibility(this.$needRequestFocus$delegate, false);
                break;
        }
    }
}
