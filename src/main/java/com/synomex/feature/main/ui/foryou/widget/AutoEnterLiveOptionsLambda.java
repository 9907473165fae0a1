package com.synomex.feature.main.ui.foryou.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for BottomWatchBtn. It stores the modifier, the live and auto-enter flags,
 * three click callbacks and the changed mask. Each time Compose invokes it, it replays the call
 * with the new composer.
 */
public final class AutoEnterLiveOptionsLambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final boolean $isLive;
    public final Function0 $onClickLive;
    public final Function0 $onClickSecond;
    public final Function0 $onClickThird;
    public final boolean $showAutoEnter;

    /**
     * Parameter order differs from field order: z becomes isLive, z2 becomes showAutoEnter, and
     * the three callbacks map to live, second and third in that order.
     */
    public AutoEnterLiveOptionsLambda(Modifier modifier, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$modifier = modifier;
        this.$isLive = z;
        this.$showAutoEnter = z2;
        this.$onClickLive = function0;
        this.$onClickSecond = function02;
        this.$onClickThird = function03;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is OR-ed into the saved mask before updateChangedFlags; a stored 2, for
        // instance, is passed as 3.
        int $changed$iv$iv = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 function0 = this.$onClickSecond;
        Function0 function02 = this.$onClickThird;
        // The callbacks are forwarded in the order live, second, third, which is the order they
        // were given.
        BottomSignViewKt.BottomWatchBtn(this.$modifier, this.$isLive, this.$showAutoEnter, this.$onClickLive, function0, function02, composer, $changed$iv$iv);
        return Unit.INSTANCE;
    }
}
