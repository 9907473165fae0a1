/*
 * Compose restart callback that calls SubscriptionScreenKt.SectionTitle again with the given
 * composer. It forces the re-call by setting the low changed bit and ignores the second argument.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPlaceholderWrapper implements Function2 {
    public final int changed;

    public SubscriptionPlaceholderWrapper(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SubscriptionScreenKt.SectionTitle((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
