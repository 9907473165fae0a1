package com.obronix.av.room.customization.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped Function0 and returns Unit; every value of $r8$classId does the same.
 */
public final class InvokeDelegateAction implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;

    public InvokeDelegateAction(Function0 function0, int i) {
        this.$r8$classId = i;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke();
                return Unit.INSTANCE;
            case 1:
                this.f$0.invoke();
                return Unit.INSTANCE;
            case 2:
                this.f$0.invoke();
                return Unit.INSTANCE;
            case 3:
                this.f$0.invoke();
                return Unit.INSTANCE;
            case 4:
                this.f$0.invoke();
                return Unit.INSTANCE;
            default:
                this.f$0.invoke();
                return Unit.INSTANCE;
        }
    }
}
