/*
 * Restart body for SocialSquareScreenKt.SocialSquareScreen: it holds the modifier, both view
 * models, the two flags and the change bits from the first call. When invoked with a Composer, it
 * calls the screen again with them. The Integer argument is only null-checked, and $changed with
 * bit 0 set goes through updateChangedFlags.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialSquareContent implements Function2 {
    public final ChatRoomViewModel $chatRoomViewModel;
    public final int $changed;
    public final boolean $isActive;
    public final boolean $isSquareTab;
    public final Modifier $modifier;
    public final SocialSquareViewModel $viewModel;

    /**
     * The two boolean parameters fill $isSquareTab and then $isActive, and SocialSquareScreen
     * receives them in that same order. Since they share a type, only their position tells them
     * apart.
     */
    public SocialSquareContent(Modifier modifier, SocialSquareViewModel socialSquareViewModel, ChatRoomViewModel chatRoomViewModel, boolean z11, boolean z12, int i11) {
        this.$modifier = modifier;
        this.$viewModel = socialSquareViewModel;
        this.$chatRoomViewModel = chatRoomViewModel;
        this.$isSquareTab = z11;
        this.$isActive = z12;
        this.$changed = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a11 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        boolean z11 = this.$isSquareTab;
        boolean z12 = this.$isActive;
        SocialSquareScreenKt.SocialSquareScreen(this.$modifier, this.$viewModel, this.$chatRoomViewModel, z11, z12, composer, a11);
        return Unit.INSTANCE;
    }
}
