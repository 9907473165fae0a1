/*
 * Stores the inputs of NewUserGiftGuideKt.FreeGiftGuideCard so the card can be drawn again from a
 * later Composer. These are a modifier, a free-gift response, a text and two callbacks. Each
 * invoke forwards them in the same order, with a changed mask derived from the value captured at
 * construction.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MiniCardGiftPanelContent implements Function2 {
    public final Modifier modifier;
    public final QueryUserFreeGiftRspBinding gift;
    public final String text;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final int changedFlags;

    public MiniCardGiftPanelContent(Modifier modifier, QueryUserFreeGiftRspBinding gift, String text, Function1 onSelect, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.gift = gift;
        this.text = text;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // For stored flags 4, the mask passed on is updateChangedFlags(5).
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        QueryUserFreeGiftRspBinding gift = this.gift;
        Function1 onSelect = this.onSelect;
        Function0 onClick = this.onClick;
        NewUserGiftGuideKt.FreeGiftGuideCard(this.modifier, gift, this.text, onSelect, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
