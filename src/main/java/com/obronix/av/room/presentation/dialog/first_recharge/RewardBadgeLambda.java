/*
 * Replays one of two badge composables, chosen by constructor. The Function0 constructor fixes
 * kind 0 for FirstRechargeBanner, and the Modifier constructor fixes kind 1 for PlusCountBadge.
 * payload is untyped so it can hold either, and value is the shared int passed to both.
 */
package com.obronix.av.room.presentation.dialog.first_recharge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.square.widget.PlusCountBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardBadgeLambda implements Function2 {
    public final int kind;
    public final int value;
    public final Object payload;
    public final int changed;

    public RewardBadgeLambda(int value, Function0 payload, int changed) {
        this.kind = 0;
        this.value = value;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, changed 2 becomes 3 before updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) payload;
                // The callee takes the int value and the derived mask before the composer, with
                // the callback last.
                FirstRechargeBannerKt.FirstRechargeBanner(value, i, composer, function0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) payload;
                PlusCountBadgeKt.PlusCountBadge(value, i2, composer2, modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order here is Modifier, value, changed, unlike the first constructor's value,
     * callback, changed.
     */
    public RewardBadgeLambda(Modifier payload, int value, int changed) {
        this.kind = 1;
        this.payload = payload;
        this.value = value;
        this.changed = changed;
    }
}
