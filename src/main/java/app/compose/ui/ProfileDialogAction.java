/*
 * Wraps a Function0 so that invoking it runs that action once and returns Unit. Kinds 0, 1 and 2
 * call it directly, and any other kind reads MiniProfileDialog.stable first.
 */
package app.compose.ui;

import com.synomex.feature.profile.MiniProfileDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileDialogAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public ProfileDialogAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        // A null action throws NullPointerException in every branch.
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
            default:
                // Reading the static field makes sure MiniProfileDialog is initialized first.
                int stable = MiniProfileDialog.stable;
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
