/*
 * Either computes a seat-block predicate or runs one of two actions, depending on which
 * constructor built it. The block constructor sets kind to 0 and stores a Boolean supplier in
 * action. The two-action constructor sets kind to 1 and stores the second action in payload, so
 * the type of payload depends on kind.
 */
package com.obronix.av.room.presentation.screen.widget;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    /**
     * Set only by the constructors, to 0 or 1, which keeps the casts of payload in invoke matched
     * to what was stored.
     */
    public final int kind;
    public final Function0 action;
    public final Object payload;
    public final boolean useFirstAction;

    public ConditionalAction(Function0 function0, LayoutInfo.Block block, boolean z) {
        this.kind = 0;
        this.action = function0;
        this.payload = block;
        this.useFirstAction = z;
    }

    // Kind 0 evaluates a condition on the block, kind 1 picks one of two actions.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean result;
                // The supplier must return a Boolean. When it returns false, the block is never
                // read and the result is false.
                if (((Boolean) this.action.invoke()).booleanValue()) {
                    LayoutInfo.Block block = (LayoutInfo.Block) this.payload;
                    int i = block.seat;
                    // Worked cases: seat 3 with a user gives true and seat 3 without one gives
                    // false. Seat 0 gives true only when useFirstAction is false, and a negative
                    // seat gives false.
                    result = (i > 0 && block.seatUser != null) || (i == 0 && !this.useFirstAction);
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            default:
                // Only one of the two actions runs per call; its result is discarded and Unit is
                // returned.
                if (this.useFirstAction) {
                    this.action.invoke();
                } else {
                    ((Function0) this.payload).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ConditionalAction(Function0 function0, Function0 function02, boolean z) {
        this.kind = 1;
        this.useFirstAction = z;
        this.action = function0;
        this.payload = function02;
    }
}
