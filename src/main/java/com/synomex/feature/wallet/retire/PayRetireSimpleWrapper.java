/*
 * Compose restart callback that calls PayRetirePageKt.colonSeparator again with the given
 * composer. It sets the low changed bit to force the re-call and ignores the second argument.
 */
package com.synomex.feature.wallet.retire;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayRetireSimpleWrapper implements Function2 {
    public final int changed;

    public PayRetireSimpleWrapper(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        PayRetirePageKt.colonSeparator((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
