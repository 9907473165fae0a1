/*
 * Adapts a stored callback to Function0: invoke calls it once and returns Unit whatever the kind,
 * since cases 0 to 3 and the default branch are identical.
 */
package com.obronix.av.room.music.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final int kind;

    public final Function0 onClick;

    public InvokeAction(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Each branch reads onClick from the field and invokes it without a null check, so a null
        // callback throws NullPointerException.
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
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }

}
