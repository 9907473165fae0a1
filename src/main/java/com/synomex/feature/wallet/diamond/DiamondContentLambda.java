/*
 * Re-runs one PayOptionItem composable for the Compose runtime. The pay option and the leading and
 * trailing content slots captured at construction are passed back unchanged with each Composer the
 * runtime supplies.
 */
package com.synomex.feature.wallet.diamond;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pay.PayOptionBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiamondContentLambda implements Function2 {
    public final PayOptionBean payOption;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final int changed;

    public DiamondContentLambda(PayOptionBean payOption, Function2 leadingContent, Function2 trailingContent, int changed) {
        this.payOption = payOption;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are rebuilt from the captured value with the lowest bit forced on, so a stored
        // 4 enters updateChangedFlags as 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 leadingContent = this.leadingContent;
        DiamondMulChannelScreenKt.PayOptionItem(this.payOption, leadingContent, this.trailingContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
