/*
 * Action with two paths. Branch 0 returns the result of currentPage for a stored PagerState, and
 * any other branch passes false to showMusicController on a RoomViewModel target.
 */
package com.obronix.av.room.presentation.screen;

import androidx.compose.foundation.pager.PagerState;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomPagerAction implements Function0 {

    public final int branch;
    public final Object target;

    public RoomPagerAction(Object roomViewModels, int branch) {
        this.branch = branch;
        this.target = roomViewModels;
    }

    public Object invoke() {
        switch (this.branch) {
            case 0:
                // Returns currentPage's result directly instead of Unit, and the target must be a
                // PagerState.
                return LiveListScreenKt$LiveListScreen$5$1.currentPage((PagerState) this.target);
            default:
                ((RoomViewModel) this.target).showMusicController(false);
                return Unit.INSTANCE;
        }
    }
}
