/*
 * Function0 that refreshes the Me screen's data sources in one call. It keeps the Me, game and
 * banner view models and calls refresh on each of them in turn, then returns Unit.
 */
package com.synomex.feature.main.ui.me.widget;

import com.synomex.feature.main.ui.me.MeViewModel;
import com.synomex.feature.main.ui.me.viewmodels.BannerViewModel;
import com.synomex.feature.main.ui.me.viewmodels.GameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshMeDataAction implements Function0 {
    public final BannerViewModel $bannerViewModel;
    public final GameViewModel $gameViewModel;
    public final MeViewModel $meViewModel;

    public RefreshMeDataAction(MeViewModel meViewModel, GameViewModel gameViewModel, BannerViewModel bannerViewModel) {
        this.$meViewModel = meViewModel;
        this.$gameViewModel = gameViewModel;
        this.$bannerViewModel = bannerViewModel;
    }

    @Override
    public final Object invoke() {
        // If refreshData throws, the game and banner refreshes after it do not run.
        this.$meViewModel.refreshData();
        this.$gameViewModel.refresh();
        this.$bannerViewModel.refresh();
        return Unit.INSTANCE;
    }
}
