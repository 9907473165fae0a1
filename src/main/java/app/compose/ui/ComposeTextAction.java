/*
 * Wraps a Function0 so that invoking it runs that action once and returns Unit, with kind
 * selecting a branch. Kinds 0 through 6 and 8 call the action directly, and kind 7 skips a null
 * action. Every other kind reads ComposeTextActivity.stable before calling.
 */
package app.compose.ui;

import com.synomex.feature.test.ComposeTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeTextAction implements Function0 {
    /**
     * Any int is accepted; values outside 0..8, negatives included, take the default branch.
     */
    public final int kind;
    public final Function0 action;

    public ComposeTextAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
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
                // Only this branch tolerates a null action; every other branch throws
                // NullPointerException on one.
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Reading the static field makes sure ComposeTextActivity is initialized first.
                int stable = ComposeTextActivity.stable;
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
