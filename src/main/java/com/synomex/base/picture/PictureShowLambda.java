/*
 * Captures the arguments of one PictureShowActivityKt.PictureShowScreen call so Compose can replay
 * it with a new Composer. invoke ignores its second argument. It passes items, index, onClick,
 * onDismiss and mask through unchanged. Only changed is altered, by setting bit 0 before
 * updateChangedFlags.
 */
package com.synomex.base.picture;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PictureShowLambda implements Function2 {
    public final List items;

    public final int index;

    public final Function1 onClick;

    public final Function0 onDismiss;

    public final int changed;

    public final int mask;

    public PictureShowLambda(List list, int i, Function1 function1, Function0 function0, int i2, int i3) { this.items = list; this.index = i; this.onClick = function1; this.onDismiss = function0; this.changed = i2; this.mask = i3; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With changed 0 this passes updateChangedFlags(1). mask is forwarded as given.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onDismiss;
        int i = this.mask;
        PictureShowActivityKt.PictureShowScreen(this.items, this.index, this.onClick, function0, composer, iA, i);
        return Unit.INSTANCE;
    }
}
