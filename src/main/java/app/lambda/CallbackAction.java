/*
 * Adapts a no-argument callback to Function0<Unit>, so each invoke runs the callback once and
 * returns Unit.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0<Unit> {
    public final int kind;
    public final Function0<Unit> callback;

    public CallbackAction(Function0<Unit> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Every case falls through to default, so the kind value never changes the outcome.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
