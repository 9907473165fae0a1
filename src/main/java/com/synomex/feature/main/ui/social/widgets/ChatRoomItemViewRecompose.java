/*
 * Replays a ChatRoomItemView call as a Function2 whose first argument is the Composer. The
 * constructor fills all nine fields once and they never change, so every invoke repeats the same
 * call with the same room, list, callbacks and masks.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.room.convert.ChatRoomItemUiModel;

import com.obronix.stat.mtd.LiveChatroomEnterSource;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatRoomItemViewRecompose implements Function2 {
    public final ChatRoomItemUiModel roomItem;
    public final LiveChatroomEnterSource enterSource;
    public final List roomList;
    public final boolean pinnedOnly;
    public final HashMap trackingParams;
    public final Function0 onEnter;
    public final Function1 onSelect;
    public final int changedBits;
    public final int defaultBits;

    public ChatRoomItemViewRecompose(
            ChatRoomItemUiModel roomItem,
            LiveChatroomEnterSource enterSource,
            List roomList,
            boolean pinnedOnly,
            HashMap trackingParams,
            Function0 onEnter,
            Function1 onSelect,
            int changedBits,
            int defaultBits
    ) {
        this.roomItem = roomItem;
        this.enterSource = enterSource;
        this.roomList = roomList;
        this.pinnedOnly = pinnedOnly;
        this.trackingParams = trackingParams;
        this.onEnter = onEnter;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // Arguments go back in constructor order with the Composer inserted before the masks. The
        // changed mask has its lowest bit set and then goes through updateChangedFlags, while
        // defaultBits is forwarded unchanged.
        ChatRoomItemViewKt.ChatRoomItemView(this.roomItem, this.enterSource, this.roomList, this.pinnedOnly, this.trackingParams, this.onEnter, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
