/*
 * Saves the arguments of one AvatarStackWithCount call and repeats that call each time it is
 * invoked with a Composer. The arguments are a modifier, an ArrayList of items, a count, a
 * selection callback and a dismiss action.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPanelComposable implements Function2 {
    public final Modifier modifier;
    public final ArrayList items;
    /**
     * Passed separately from items, so the count shown need not match the size of the list.
     */
    public final int count;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changedBits;

    public ListPanelComposable(Modifier modifier, ArrayList arrayList, int i, Function1 function1, Function0 function0, int i2) {
        this.modifier = modifier;
        this.items = arrayList;
        this.count = i;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes the avatar stack run again instead of skipping; the second invoke
        // argument is only unboxed.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function1 function1 = this.onSelect;
        Function0 function0 = this.onDismiss;
        // The argument order matches the constructor's, with the Composer and adapted flags added
        // last.
        OnlineAvatarsKt.AvatarStackWithCount(this.modifier, this.items, this.count, function1, function0, composer, i);
        return Unit.INSTANCE;
    }
}
