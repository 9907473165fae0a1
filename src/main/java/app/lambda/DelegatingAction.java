/*
 * Adapts a no-argument callback to Function0<Unit>, so each invoke runs the callback exactly once
 * and returns Unit.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    /**
     * This value only picks between branches that all make the same call.
     */
    public final int kind;
    public final Function0<Unit> callback;

    public DelegatingAction(Function0<Unit> callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Cases 0 to 4 and default are identical, so a negative kind or one above 4 behaves the
        // same as a listed one.
        switch (kind) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            case 3:
                callback.invoke();
                break;
            case 4:
                callback.invoke();
                break;
            default:
                callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
