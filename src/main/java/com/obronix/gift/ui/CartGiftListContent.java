/*
 * Captures every argument of one GiftListPanelKt.renderCartGifts call, so that call can be
 * repeated later with whatever composer invoke receives. The constructor only stores values, and
 * invoke forwards them in the same order before returning Unit.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.gift.RoomSeatState;

import com.obronix.grpc.model.room.cart.CartGiftInfoBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartGiftListContent implements Function2 {
    public final ArrayList carts;
    public final Modifier modifier;
    public final RoomSeatState.SeatContent itemState;
    public final ComposableLambdaImpl content;
    public final CartGiftInfoBinding giftInfo;
    public final int columns;
    public final Function1 onSelect;
    /**
     * Changed bits captured at construction; invoke derives the bits it passes from this value,
     * not from its own second argument.
     */
    public final int flags;

    public CartGiftListContent(ArrayList carts, Modifier modifier, RoomSeatState.SeatContent itemState, ComposableLambdaImpl content, CartGiftInfoBinding giftInfo, int columns, Function1 onSelect, int flags) {
        this.carts = carts;
        this.modifier = modifier;
        this.itemState = itemState;
        this.content = content;
        this.giftInfo = giftInfo;
        this.columns = columns;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting the lowest bit before updateChangedFlags makes Compose treat the repeated call
        // as forced, so renderCartGifts runs its body rather than skipping on unchanged inputs.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        ArrayList cartList = carts;
        RoomSeatState.SeatContent seatContent = itemState;
        ComposableLambdaImpl itemContent = content;
        int columnCount = columns;
        Function1 selectHandler = onSelect;
        GiftListPanelKt.renderCartGifts(cartList, modifier, seatContent, itemContent, giftInfo, columnCount, selectHandler, (Composer) composer, i);

        return Unit.INSTANCE;
    }
}
