/*
 * A no-argument callback that runs the wrapped action once and returns Unit. caseIndex selects a
 * branch, but the eight branches are identical, so any index, including negative values or values
 * above 6, gives the same single call.
 */
package com.obronix.av.room.presentation.screen.packet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0
{
    /**
     * Recorded at construction and read only by the switch in invoke, so it has no other effect on
     * behaviour.
     */
    public final int caseIndex;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Every case forwards to the wrapped action
        switch (this.caseIndex) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * The arguments arrive as action first and index second, which is the reverse of the order in
     * which the fields are assigned.
     */
    public InvokeDelegateAction(final Function0 action, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }
}
