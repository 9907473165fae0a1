/*
 * Calls either the customization ListScreen or the game list composable again, chosen by which
 * constructor built the object. The view-model overload sets $r8$classId to 0 and the list
 * overload sets it to 1. Both keep an int in $$default and a function in f$1, which is cast to
 * Function0 or Function1 to match the callee. The Integer passed to invoke is unboxed and ignored.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.customization.viewmodel.CustomizationTabManagerViewModel;
import com.obronix.av.room.presentation.dialog.GameDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomizationListComposable implements Function2 {
    public final int $r8$classId;
    public final int $$default;
    public final Object f$0;
    public final kotlin.Function f$1;
    public final int $$changed;

    /**
     * The parameter order is (default mask, changed mask, list, callback). Swapping the two ints
     * still compiles and silently passes the wrong masks.
     */
    public CustomizationListComposable(int i, int i2, List list, Function1 function1) {
        this.$r8$classId = 1;
        this.$$default = i;
        this.f$0 = list;
        this.f$1 = function1;
        this.$$changed = i2;
    }

    public CustomizationListComposable(CustomizationTabManagerViewModel customizationTabManagerViewModel, int i, Function0 function0, int i2) {
        this.$r8$classId = 0;
        this.f$0 = customizationTabManagerViewModel;
        this.$$default = i;
        this.f$1 = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CustomizationScreenKt.ListScreen((CustomizationTabManagerViewModel) this.f$0, this.$$default, (Function0) this.f$1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // showGameList takes both masks before the Composer, followed by the list and the
                // Function1.
                GameDialogKt.showGameList(this.$$default, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (List) this.f$0, (Function1) this.f$1);
                return Unit.INSTANCE;
        }
    }
}
