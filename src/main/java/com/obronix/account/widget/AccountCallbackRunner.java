/*
 * Wraps a Function0 so that invoking the runner invokes it and returns Unit; kind changes
 * behaviour in only two branches.
 */
package com.obronix.account.widget;

import com.synomex.feature.dialog.share.ShareDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountCallbackRunner implements Function0 {
    public final int kind;
    public final Function0 callback;

    public AccountCallbackRunner(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        // Kinds 0 to 4, 7 and any unknown value call callback directly and throw
        // NullPointerException if it is null; only 5 and 6 allow a null callback.
        switch (this.kind) {
            case 0:
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            case 3:
                callback.invoke();
                return unit;
            case 4:
                callback.invoke();
                return unit;
            case 5:
                // Reading the field forces ShareDialog to be initialized first.
                int clinit = ShareDialog.$r8$clinit;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 6:
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            case 7:
                callback.invoke();
                return unit;
            default:
                callback.invoke();
                return unit;
        }
    }
}
