package com.synomex.feature.user.new_user;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

/**
 * Moves the pager to a fixed page on tap.
 */
public final class NewUserPagerLaunch implements Function0 {
    public final int $index;
    public final PagerState $pagerState;
    public final kotlinx.coroutines.internal.c_2 $scope;

    public NewUserPagerLaunch(kotlinx.coroutines.internal.c_2 $receiver, PagerState $pagerState, int $index) {
        this.$scope = $receiver;
        this.$pagerState = $pagerState;
        this.$index = $index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index and pager state are fixed at construction. Each tap hands g_2.c a new block aimed
        // at that same page.
        g_2.c(this.$scope, null, null, new NewUserGiftTabDialogKt$PicBannerView$1$2$1$1(this.$pagerState, this.$index, null), 3);
        return Unit.INSTANCE;
    }
}
