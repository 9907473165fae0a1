/*
 * Captures the arguments of NewUserGiftGuideKt.NewUserGiftGuideTips so the composable can be
 * re-run with a later Composer. Invoking it rebuilds the changed mask from the stored flags. It
 * then passes the modifier, the view model, the two booleans and the selection callback through
 * unchanged.
 */
package com.obronix.av.room.presentation.dialog.minicard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MiniCardGiftListContent implements Function2 {
    public final Modifier modifier;
    public final UserViewModel viewModel;
    public final boolean isLive;
    public final boolean isVisible;
    public final Function1 onSelect;
    /**
     * This mask is fixed when the holder is built, so every invoke derives the same mask from it.
     */
    public final int changedFlags;

    public MiniCardGiftListContent(Modifier modifier, UserViewModel viewModel, boolean isLive, boolean isVisible, Function1 onSelect, int changedFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.isLive = isLive;
        this.isVisible = isVisible;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Bit 0 is forced on before updateChangedFlags, so stored flags 0 become 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        boolean isVisible = this.isVisible;
        Function1 onSelect = this.onSelect;
        NewUserGiftGuideKt.NewUserGiftGuideTips(this.modifier, this.viewModel, this.isLive, isVisible, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
