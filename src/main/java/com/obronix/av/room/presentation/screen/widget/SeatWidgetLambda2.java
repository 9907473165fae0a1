/*
 * Re-invokes UserSeatWidget with the modifier, size, color, seat block, click handlers and
 * selection state it captured, for use as a Compose restart callback.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatWidgetLambda2 implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final LayoutInfo.Block block;
    public final Function0 onClick;
    public final boolean selected;
    public final Function0 onLongClick;
    /**
     * Changed-flag bits of the first call; invoke sets their lowest bit before passing them on,
     * and the changedObj argument is unboxed but not used.
     */
    public final int changed;
    /**
     * Passed on untouched as the final argument, unlike changed, which is the only captured value
     * invoke rewrites.
     */
    public final int defaults;

    public SeatWidgetLambda2(Modifier modifier, float size, long color, LayoutInfo.Block block, Function0 onClick, boolean selected, Function0 onLongClick, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.block = block;
        this.onClick = onClick;
        this.selected = selected;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Argument order must match UserSeatWidget's parameter list exactly, since every value is
        // positional and several share types, such as the two Function0 handlers.
        CommonSeatWidgetKt.UserSeatWidget(this.modifier, this.size, this.color, this.block, this.onClick, this.selected, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
