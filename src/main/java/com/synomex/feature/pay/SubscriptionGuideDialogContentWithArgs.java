/*
 * Compose restart lambda that re-invokes SubscriptionGuideDialogKt.TwoDigitText with the captured
 * number and the supplied Composer.
 */
package com.synomex.feature.pay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionGuideDialogContentWithArgs implements Function2 {
    public final int $number;
    public final int $$changed;

    public SubscriptionGuideDialogContentWithArgs(int number, int changed) {
        this.$number = number;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured number is passed back unchanged, and only the change flags are recomputed
        // with bit 1 set.
        SubscriptionGuideDialogKt.TwoDigitText(this.$number, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
