/*
 * Holds the arguments of the login reward section composable and calls it again with them. Compose
 * invokes this two-argument lambda with a Composer and a changed-flags Integer.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {
    public final int flags;
    public final String text;

    public WidgetContentLambda(String text, boolean enabled, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORs in the lowest bit before conversion; for example, saved flags 4 become 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AccountWidgets.LoginRewardSection(/* text= */ text, /* enabled= */ enabled, /* onConfirm= */ onConfirm, /* onDismiss= */ onDismiss, /* composer= */ composer, changedFlags);
        return Unit.INSTANCE;
    }
}
