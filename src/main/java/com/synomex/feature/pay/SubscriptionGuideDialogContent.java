/*
 * Compose restart lambda that re-invokes SubscriptionGuideDialogKt.TimeCounter with the supplied
 * Composer.
 */
package com.synomex.feature.pay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionGuideDialogContent implements Function2 {
    public final int $$changed;

    public SubscriptionGuideDialogContent(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags; for
        // example, 4 becomes 5.
        SubscriptionGuideDialogKt.TimeCounter(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
