/*
 * Keeps the arguments of SeatUserAvatar so Compose can redraw a seat avatar when its scope
 * restarts. invoke returns the fields in constructor order, adds the Composer it receives and
 * ignores its second argument.
 */
package com.obronix.av.room.presentation.screen.seat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.LayoutInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeatItemContent implements Function2 {
    public final boolean active;
    public final Function0 onSelect;
    public final Modifier modifier;
    public final float width;
    public final float height;
    /**
     * Passed after width and height as the third float.
     */
    public final float offset;
    public final LayoutInfo.Block block;
    public final Function0 onLongPress;
    public final int changed;

    /**
     * width, height and offset are all floats, so swapping any two in a caller would compile but
     * change the drawn size or position.
     */
    public SeatItemContent(Modifier modifier, LayoutInfo.Block block, boolean active, Function0 onSelect, float width, float height, float offset, Function0 onLongPress, int changed) {
        this.modifier = modifier;
        this.block = block;
        this.active = active;
        this.onSelect = onSelect;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.onLongPress = onLongPress;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting the lowest bit forces the rerun before the flags reach SeatUserAvatar.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float offset = this.offset;
        Function0 onLongPress = this.onLongPress;
        AudioSeatWidgetKt.SeatUserAvatar(this.modifier, this.block, this.active, this.onSelect, this.width, this.height, offset, onLongPress, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
