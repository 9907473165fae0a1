/*
 * Calls one of three composables again, selected by the case number passed third to the
 * constructor. Each takes the captured object f$0, the int $$default and a second captured object
 * f$1. Case 0 calls CustomizationScreen with a view model and a Function0. Case 1 calls RankBadge
 * with a Modifier and a Function0. Any other value calls NinePathImage with a Modifier and an
 * ImageView.ScaleType.
 */
package com.obronix.av.room.customization.ui;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.customization.viewmodel.CustomizationTabManagerViewModel;
import com.obronix.av.room.presentation.screen.widget.RankBadgeKt;
import com.synomex.base.widget.NinePathAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomizationUiComposable implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int $$default;
    public final Object f$1;
    public final int $$changed;

    /**
     * The parameter order is (default int, changed mask, case number, f$0, f$1).
     */
    public CustomizationUiComposable(int i, int i2, int i3, Object obj, Object obj2) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.$$default = i;
        this.f$1 = obj2;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                CustomizationScreenKt.CustomizationScreen((CustomizationTabManagerViewModel) this.f$0, this.$$default, (Function0) this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // RankBadge receives the int and the changed flags before the Composer and the
                // Modifier after it, an order unlike the other two cases.
                RankBadgeKt.RankBadge(this.$$default, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (Modifier) this.f$0, (Function0) this.f$1);
                return Unit.INSTANCE;
            default:
                num.getClass();
                NinePathAsyncImageKt.NinePathImage((Modifier) this.f$0, this.$$default, (ImageView.ScaleType) this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
