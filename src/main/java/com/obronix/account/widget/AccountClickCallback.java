/*
 * Passes an invocation on to a wrapped Function0 and returns Unit. Kind 8 first records a Button4
 * tracking event, and kinds 0 and 6 allow the callback to be absent.
 */
package com.obronix.account.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tracking.ButtonType;
import app.tracking.EventTrackerHelper;

public final class AccountClickCallback implements Function0 {
    public final int kind;
    public final Function0 callback;

    public AccountClickCallback(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind except 0 and 6, out-of-range values included, calls callback without a null
        // check, so it must be non-null there.
        switch (this.kind) {
            case 0:
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 1:
                this.callback.invoke();
                return unit;
            case 2:
                this.callback.invoke();
                return unit;
            case 3:
                this.callback.invoke();
                return unit;
            case 4:
                this.callback.invoke();
                return unit;
            case 5:
                this.callback.invoke();
                return unit;
            case 6:
                Function0 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                return unit;
            case 7:
                this.callback.invoke();
                return unit;
            case 8:
                // The event is tracked before the callback runs, so it is recorded even if the
                // callback throws; the trailing null, 0, false and 6 are passed exactly as given.
                EventTrackerHelper.track(ButtonType.Button4.INSTANCE, null, 0, false, 6);
                this.callback.invoke();
                return unit;
            default:
                this.callback.invoke();
                return unit;
        }
    }
}
