/*
 * Handles a tap on a ranking tab, given the tab index as a boxed int. When pagerState.j() differs
 * from that index, it reports a tab-show record for the live room. It then launches a coroutine in
 * the captured scope, passing it the pager state and index. When they match, nothing is reported
 * or launched.
 */
package com.obronix.av.room.presentation.dialog.screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.foundation.pager.PagerState;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import app.codes.ViewRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.tracking.LiveRoomStats;

public final class PagerRankingTabLambda implements Function1 {
    public final PagerState pagerState;
    public final CylaRaViewModels viewModels;
    public final kotlinx.coroutines.internal.c_2 scope;

    public PagerRankingTabLambda(PagerState pagerState, CylaRaViewModels cylaRaViewModels, kotlinx.coroutines.internal.c_2 scope) {
        this.pagerState = pagerState;
        this.viewModels = cylaRaViewModels;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PagerState pagerState = this.pagerState;
        // Equality skips both the report and the launch, so tapping index 2 while j() is 2 does
        // nothing.
        if (pagerState.j() != intValue) {
            CylaRaViewModels cylaRaViewModels = this.viewModels;
            // Report which ranking tab was shown before scrolling to it
            if (intValue != 0) {
                // Index 0 maps to FirstTabShow with 1, index 1 to SecondTabShow with 2, and any
                // other index, such as 4, to ThirdTabShow with 3.
                if (intValue != 1) {
                    // Each record reads the room id, session id and connection state from the room
                    // view model at tap time, not at construction.
                    LiveRoomStats.reportShowR(new ViewRecord.ThirdTabShow(cylaRaViewModels.val$activity.getRoomViewModel().getRoomId(), 3, cylaRaViewModels.val$activity.getRoomViewModel().getRoomSession().liveSessionId, cylaRaViewModels.val$activity.getRoomViewModel().isRoomConnected()));
                } else {
                    LiveRoomStats.reportShowR(new ViewRecord.SecondTabShow(cylaRaViewModels.val$activity.getRoomViewModel().getRoomId(), 2, cylaRaViewModels.val$activity.getRoomViewModel().getRoomSession().liveSessionId, cylaRaViewModels.val$activity.getRoomViewModel().isRoomConnected()));
                }
            } else {
                LiveRoomStats.reportShowR(new ViewRecord.FirstTabShow(cylaRaViewModels.val$activity.getRoomViewModel().getRoomId(), 1, cylaRaViewModels.val$activity.getRoomViewModel().getRoomSession().liveSessionId, cylaRaViewModels.val$activity.getRoomViewModel().isRoomConnected()));
            }
            // The launch comes after the report, so the record is sent before the coroutine is
            // started.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveRoomRankingScreenKt$LiveRoomRankingScreen$3$1$2$1$1(pagerState, intValue, null));
        }
        return Unit.INSTANCE;
    }
}
