/*
 * Calls one of two composable functions again with captured arguments when invoked with a Composer
 * and an Integer. The constructor that was used fixes $r8$classId: the Function0 overload sets 0
 * and the Modifier overload sets 1. The stored $$changed mask is passed on through
 * updateChangedFlags with its low bit set.
 */
package com.obronix.av.room.customization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.packet.PacketSelectViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomizationComposeLambda implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final boolean f$1;
    public final int $$changed;

    public CustomizationComposeLambda(int i, Modifier modifier, boolean z) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$1 = z;
        this.$$changed = i;
    }

    public CustomizationComposeLambda(int i, Function0 function0, boolean z) {
        this.$r8$classId = 0;
        this.f$1 = z;
        this.f$0 = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                BackgroundCustomizationScreens.bottomSheet(this.f$1, (Function0) this.f$0, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // SuperPacketSelectView takes the changed flags first and the Modifier after the
                // Composer, unlike the argument order in case 0.
                PacketSelectViews.SuperPacketSelectView(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, (Modifier) this.f$0, this.f$1);
                return Unit.INSTANCE;
        }
    }
}
