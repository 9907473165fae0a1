/*
 * Repeats one of three composable calls, picked by kind, using three saved arguments and saved
 * change flags: the empty-room content, a chat message item, or a wallet balance row. Each branch
 * casts first, second and third to the types its target needs, so whoever builds the object must
 * pair kind with matching arguments. The Composer arrives as the first invoke argument; the second
 * is only unboxed and its value is not used.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.viewmodels.RoomViewModels;

import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.model.ChatUserInfo;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;

import com.synomex.feature.wallet.screen.WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatComposableWrapper implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;

    /**
     * The flags come before kind in the parameter list, so the last int selects the branch and the
     * one before it holds the change flags.
     */
    public ChatComposableWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 makes the repeated call run instead of skipping, and
                // updateChangedFlags adapts the saved flags for it.
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 function0 = (Function0) this.second;
                RoomViewModels roomViewModels = (RoomViewModels) this.third;
                LiveRoomEmptyStateKt.EmptyRoomContent((Modifier) this.first, function0, roomViewModels, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ChatViewHolderKt.ChatMessageItem((ChatViewModel) this.first, (ChatMessageInfo) this.second, (ChatUserInfo) this.third, composer2, i);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // BalanceRow takes the flags and Composer first and the two strings last, an order
                // unlike the other two branches.
                WalletScreenKt.BalanceRow(i, composer3, (Modifier) this.first, (String) this.second, (String) this.third);
                return Unit.INSTANCE;
        }
    }
}
