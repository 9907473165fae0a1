/*
 * A Function2 wrapper that calls one of three composables again with the single captured argument
 * f$0. The case number given as the second constructor argument selects the composable. Case 0
 * calls customizationScreen and case 1 calls SwipeGuideDialogHost, each with f$0 as a Function0.
 * Any other number calls GiftCover with f$0 as a GiftWallItemBinding. Each call receives the
 * Composer from invoke and updateChangedFlags($$changed | 1).
 */
package com.obronix.av.room.customization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.dialog.SwipeGuideDialog;
import com.obronix.av.room.presentation.dialog.minicard.GiftWallMiniCardKt;
import com.obronix.grpc.model.room.gift.GiftWallItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomizationWrapperComposable implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final int $$changed;

    /**
     * The parameter order is (changed mask, case number, target), which differs from the field
     * order.
     */
    public CustomizationWrapperComposable(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer is unboxed and discarded, so a null there throws before the
                // composable runs.
                num.intValue();
                BackgroundCustomizationScreens.customizationScreen((Function0) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                SwipeGuideDialog.SwipeGuideDialogHost((Function0) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                GiftWallMiniCardKt.GiftCover((GiftWallItemBinding) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
