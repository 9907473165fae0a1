/*
 * Replays SocialSquareTabsKt.SocialTabs for a square view model with a page number, a refresh flag
 * and a select callback. It passes the given Composer and forced change flags and returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialSquareContentComposable implements Function2 {
    public final SocialSquareViewModel viewModel;
    public final int page;
    public final boolean isRefresh;
    public final Function1 onSelect;
    public final int changedBits;

    public SocialSquareContentComposable(SocialSquareViewModel socialSquareViewModel, int page, boolean isRefresh, Function1 function1, int i) {
        this.viewModel = socialSquareViewModel;
        this.page = page;
        this.isRefresh = isRefresh;
        this.onSelect = function1;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument has already been unboxed and discarded, so a null would have thrown
        // NullPointerException before this point. Bit 0 is added to the captured flags so the tabs
        // recompose rather than skip.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SocialSquareViewModel socialSquareViewModel = this.viewModel;
        int i = this.page;
        boolean z = this.isRefresh;
        Function1 function1 = this.onSelect;
        // Every field is final, so each call replays the same view model, page, refresh flag and
        // callback in this order.
        SocialSquareTabsKt.SocialTabs(socialSquareViewModel, i, z, function1, composer, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
