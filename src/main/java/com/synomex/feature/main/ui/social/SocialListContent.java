/*
 * Restart body for SocialListScreenKt.SocialListContent: it keeps the view model, tab index, pager
 * state and both callbacks from the first composition and replays them with the given Composer.
 * The Integer argument is unboxed only as a null check. What reaches the composable is the stored
 * $$changed value with bit 0 set, passed through updateChangedFlags.
 */
package com.synomex.feature.main.ui.social;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SocialListContent implements Function2 {
    public final int $tabIndex;
    public final int $$changed;
    public final PagerState $pagerState;
    public final SocialSquareViewModel $viewModel;
    public final Function0 onCreateRoom;
    public final Function0 onRefresh;

    /**
     * The order is view model, tab index, pager state, refresh callback, create-room callback,
     * change flags. The two Function0 arguments share a type, so the compiler does not check their
     * order.
     */
    public SocialListContent(SocialSquareViewModel socialSquareViewModel, int i11, PagerState pagerState, Function0 function0, Function0 function02, int i12) {
        this.$viewModel = socialSquareViewModel;
        this.$tabIndex = i11;
        this.$pagerState = pagerState;
        this.onRefresh = function0;
        this.onCreateRoom = function02;
        this.$$changed = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a11 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SocialListScreenKt.SocialListContent(this.$viewModel, this.$tabIndex, this.$pagerState, this.onRefresh, this.onCreateRoom, composer, a11);
        return Unit.INSTANCE;
    }
}
