/*
 * Runs a stored no-argument action when invoked and returns Unit, with the integer kind deciding
 * only whether a null action is tolerated.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigFailureHandler implements Function0 {
    public final int kind;
    public final Function0 action;

    public ConfigFailureHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 4 call action directly and throw if it is null; any other kind, such as 5 or
        // -1, reaches the default and skips a null action.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            case 3:
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            default:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return unit;
        }
    }
}
