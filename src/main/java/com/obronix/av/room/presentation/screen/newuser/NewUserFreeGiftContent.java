/*
 * Replays NewUserGiftDialogKt.FreeGiftRow with the free-gift response, claim callback and
 * visibility flag captured at construction, using whichever Composer is passed to invoke.
 */
package com.obronix.av.room.presentation.screen.newuser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewUserFreeGiftContent implements Function2 {
    public final QueryRoomFreeGiftRspBinding freeGift;
    public final Function0 onClaim;
    public final boolean isVisible;
    public final int changedFlags;

    public NewUserFreeGiftContent(QueryRoomFreeGiftRspBinding freeGift, Function0 onClaim, boolean isVisible, int changedFlags) {
        this.freeGift = freeGift;
        this.onClaim = onClaim;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // FreeGiftRow takes the changed flags and Composer first and the data after them, so the
        // argument order here differs from the field order. Bit 0 of the flags is forced on.
        NewUserGiftDialogKt.FreeGiftRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.freeGift, this.onClaim, this.isVisible);
        return Unit.INSTANCE;
    }
}
