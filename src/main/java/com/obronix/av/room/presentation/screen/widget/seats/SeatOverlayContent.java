/*
 * Replays one of three composables, SeatList, the chat MessageContent or SelectBar, selected by
 * variant. The three Object fields change meaning with each branch. The first constructor fixes
 * the variant at 2. The second takes the variant from the caller, and the objects passed must
 * match what that branch casts them to, otherwise invoke throws ClassCastException.
 */
package com.obronix.av.room.presentation.screen.widget.seats;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.model.ChatUserInfo;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.chat.ChatMessageRouter;
import com.synomex.feature.collect.CollectComposeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeatOverlayContent implements Function2 {
    // 0: seat list, 1: chat message, otherwise select bar
    public final int variant;
    public final Object $modifier;
    public final Object $seats;
    public final Object $onClick;
    public final int $$changed;

    /**
     * Fixes the variant at 2, which lands in the default branch and calls SelectBar.
     */
    public SeatOverlayContent(Modifier modifier, List seats, Function0 onClick, int changed) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$seats = seats;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Any variant other than 0 or 1 also ends in SelectBar, so in that case the arguments must be
     * a List, a Function0 and a Modifier.
     */
    public SeatOverlayContent(Object seats, Object onClick, Object modifier, int changed, int variant) {
        this.variant = variant;
        this.$seats = seats;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                // In this branch $modifier must be a Function1 and goes last, and SeatList takes
                // the flags and the Composer before the list.
                SeatListKt.SeatList(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer, (List) this.$seats, (Function0) this.$onClick, (Function1) this.$modifier);
                return Unit.INSTANCE;
            case 1:
                // For a chat message, $seats holds the ChatViewModel, $onClick holds the
                // ChatMessageInfo and $modifier holds the ChatUserInfo.
                ChatMessageRouter.MessageContent((ChatViewModel) this.$seats, (ChatMessageInfo) this.$onClick, (ChatUserInfo) this.$modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                CollectComposeKt.SelectBar((Modifier) this.$modifier, (List) this.$seats, (Function0) this.$onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
