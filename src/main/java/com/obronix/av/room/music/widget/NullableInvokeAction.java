/*
 * Adapts a stored callback to Function0 so invoke calls it once and returns Unit. Kinds 0 to 4
 * invoke it directly and throw NullPointerException if it is null; any other kind checks for null
 * first and then does nothing.
 */
package com.obronix.av.room.music.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableInvokeAction implements Function0 {
    public final int kind;

    public final Function0 onClick;

    public NullableInvokeAction(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                // Read into a local so the null check and the call use the same value.
                Function0 onClick = this.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }

}
