/*
 * Saves every argument of one SeatFrame call and repeats that call each time it is invoked with a
 * Composer. The arguments are the seat block, the selection state, the click and long-press
 * handlers and three float measures. The second invoke argument is only unboxed, which throws on
 * null, and its value is ignored.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonSeatWidgetComposable implements Function2 {
    public final Modifier modifier;
    public final LayoutInfo.Block block;
    public final boolean selected;
    public final Function0 onClick;
    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final Function0 onLongPress;
    /**
     * These are the saved change flags for the repeated call; the int passed to invoke does not
     * replace them.
     */
    public final int changedBits;

    public CommonSeatWidgetComposable(Modifier modifier, LayoutInfo.Block block, boolean z, Function0 function0, float f, float f2, float f3, Function0 function02, int i) {
        this.modifier = modifier;
        this.block = block;
        this.selected = z;
        this.onClick = function0;
        this.offsetX = f;
        this.offsetY = f2;
        this.radius = f3;
        this.onLongPress = function02;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 makes SeatFrame run again instead of skipping, and updateChangedFlags adapts
        // the flags for the new call.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        float f = this.radius;
        Function0 function0 = this.onLongPress;
        // Arguments are passed in the constructor's order, so the three floats stay in the
        // positions offsetX, offsetY and radius.
        CommonSeatWidgetKt.SeatFrame(this.modifier, this.block, this.selected, this.onClick, this.offsetX, this.offsetY, f, function0, composer, i);
        return Unit.INSTANCE;
    }
}
