/*
 * Captured arguments for re-running LiveRoomScreenKt.LiveRoomScreen. They are a square view model,
 * a modifier, live and refresh flags, a new-user gift view model and a gift click callback. invoke
 * forwards all six unchanged, together with the given Composer and recomputed change flags, and
 * returns Unit. Every field is final and set once, so each call replays exactly the same values.
 */
package com.synomex.feature.main.ui.social.room.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.user.new_user.NewUserGiftViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveRoomSquareContent implements Function2 {
    public final SocialSquareViewModel viewModel;
    public final Modifier modifier;
    public final boolean isLive;
    public final boolean isRefresh;
    public final NewUserGiftViewModel giftViewModel;
    public final Function0 onGiftClick;
    public final int changedBits;

    public LiveRoomSquareContent(SocialSquareViewModel viewModel, Modifier modifier, boolean isLive, boolean isRefresh, NewUserGiftViewModel giftViewModel, Function0 onGiftClick, int changedBits) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.isLive = isLive;
        this.isRefresh = isRefresh;
        this.giftViewModel = giftViewModel;
        this.onGiftClick = onGiftClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedBits is the flag word from the original call. OR-ing in 1 marks the rerun as
        // forced so LiveRoomScreen does not skip, and updateChangedFlags adjusts the rest of the
        // word before it is passed on.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SocialSquareViewModel socialSquareViewModel = this.viewModel;
        Modifier modifier = this.modifier;
        boolean z = this.isLive;
        boolean z2 = this.isRefresh;
        NewUserGiftViewModel newUserGiftViewModel = this.giftViewModel;
        Function0 function0 = this.onGiftClick;
        // The argument order must match LiveRoomScreen exactly: view model, modifier, isLive,
        // isRefresh, gift view model, callback, then Composer and flags. Swapping the two booleans
        // would still compile.
        LiveRoomScreenKt.LiveRoomScreen(socialSquareViewModel, modifier, z, z2, newUserGiftViewModel, function0, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
