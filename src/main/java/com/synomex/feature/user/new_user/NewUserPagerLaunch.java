/*
 * Action that launches a coroutine in the captured scope running
 * NewUserGiftTabDialogKt$PicBannerView$1$2$1$1 with the pager state and a fixed page index, then
 * returns at once.
 */
package com.synomex.feature.user.new_user;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NewUserPagerLaunch implements Function0 {
    /**
     * Page index fixed when the action is built; every invoke hands the same value to the new
     * coroutine.
     */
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
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewUserGiftTabDialogKt$PicBannerView$1$2$1$1(this.$pagerState, this.$index, null));
        return Unit.INSTANCE;
    }
}
