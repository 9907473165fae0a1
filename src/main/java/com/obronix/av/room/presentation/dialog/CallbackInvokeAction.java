/*
 * Adapts a no-argument `onConfirm` callback into an action whose behaviour is picked by `variant`.
 * `invoke` routes each variant to one of two helpers, and both helpers end in the same callback.
 * The only difference between them is whether a null callback is tolerated.
 */
package com.obronix.av.room.presentation.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvokeAction implements Function0 {
    // selects which of the merged lambda bodies this instance runs
    public final int variant;
    public final Function0<Unit> onConfirm;

    public CallbackInvokeAction(Function0<Unit> onConfirm, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
    }

    /**
     * Variant 5 is routed to `performIfPresent`, and every other value, including any number above
     * 6, goes to `perform`. `invoke` therefore decides whether the null check happens.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            case 3:
                perform();
                return Unit.INSTANCE;
            case 4:
                perform();
                return Unit.INSTANCE;
            case 5:
                performIfPresent();
                return Unit.INSTANCE;
            case 6:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    // variant 5 may be built without a callback
    public final void performIfPresent() {
        // Any variant other than 5 matches no case and returns without calling anything. For
        // example, variant 2 reaching this method does nothing.
        switch (this.variant) {
            case 5:
                Function0<Unit> callback = this.onConfirm;
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }

    /**
     * Variant 5 has no case here, and `invoke` never sends it here. Every listed case and the
     * default call `onConfirm` directly, so this path expects a non-null callback.
     */
    public final void perform() {
        switch (this.variant) {
            case 0:
                this.onConfirm.invoke();
                break;
            case 1:
                this.onConfirm.invoke();
                break;
            case 2:
                this.onConfirm.invoke();
                break;
            case 3:
                this.onConfirm.invoke();
                break;
            case 4:
                this.onConfirm.invoke();
                break;
            case 6:
                this.onConfirm.invoke();
                break;
            default:
                this.onConfirm.invoke();
                break;
        }
    }
}
