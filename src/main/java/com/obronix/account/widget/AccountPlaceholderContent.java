/*
 * Redraws the agreement row on the Composer passed to invoke, carrying only a changed mask; the
 * Integer argument is unboxed only so that a null fails.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountPlaceholderContent implements Function2 {
    public final int changed;

    public AccountPlaceholderContent(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The lowest bit is set first, so a changed of 4 goes through as updateChangedFlags(5).
        AgreementText.AgreementRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return unit;
    }
}
