/*
 * Stores the eleven arguments and three bit fields of one GiftInfoItemUIKt.renderItem call and
 * makes that call again, with the supplied composer, each time invoke runs.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.gift.RoomSeatState;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftInfoItemContent implements Function2 {
    public final GiftInfoBinding giftInfo;
    public final Modifier modifier;
    public final long price;
    public final boolean selected;
    public final int count;
    public final RoomSeatState.SeatContent itemState;
    public final Function0 onClick;
    public final boolean enabled;
    public final float scale;
    public final boolean highlighted;
    public final Function0 onLongClick;
    public final int flags;
    public final int flags2;
    public final int flags3;

    /**
     * Parameter names do not match the fields they fill: changed goes to count, chgBits to flags,
     * repeatCount to flags2 and flags to flags3, so callers must rely on position.
     */
    public GiftInfoItemContent(GiftInfoBinding giftInfoBinding, Modifier modifier, long price, boolean selected, int changed, RoomSeatState.SeatContent itemState, Function0 onClick, boolean enabled, float scale, boolean highlighted, Function0 onLongClick, int chgBits, int repeatCount, int flags) {
        this.giftInfo = giftInfoBinding;
        this.modifier = modifier;
        this.price = price;
        this.selected = selected;
        this.count = changed;
        this.itemState = itemState;
        this.onClick = onClick;
        this.enabled = enabled;
        this.scale = scale;
        this.highlighted = highlighted;
        this.onLongClick = onLongClick;
        this.flags = chgBits;
        this.flags2 = repeatCount;
        this.flags3 = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first bit field gets the forced lowest bit. flags2 goes through
        // updateChangedFlags without it, and flags3 is forwarded as stored, so the three reach
        // renderItem treated differently.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
        int i3 = flags3;

        GiftInfoBinding giftInfoBinding = giftInfo;
        Function0 longClickHandler = onLongClick;
        // renderItem receives the three derived bit values last, after the composer.
        GiftInfoItemUIKt.renderItem(giftInfoBinding, modifier, price, selected, count, itemState, onClick, enabled, scale, highlighted, longClickHandler, (Composer) composer, i, i2, i3);
        return Unit.INSTANCE;
    }
}
