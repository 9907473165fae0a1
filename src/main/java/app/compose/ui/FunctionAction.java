/*
 * Wraps a Function0 so that invoking it runs that action exactly once and returns Unit. Every
 * branch of the switch on kind, the default included, makes the same call, so a null action throws
 * NullPointerException whatever the kind.
 */
package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionAction implements Function0 {
    /**
     * Any int is accepted; values outside 0..8 go to the default branch.
     */
    public final int kind;
    public final Function0 action;

    public FunctionAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
