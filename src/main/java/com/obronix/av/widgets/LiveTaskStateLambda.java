/*
 * Keeps the modifier, room state, task sync response, room profile and three callbacks for
 * LiveTaskWidgetKt.LiveRoomTaskWidgetContent, then repeats that call with the Composer handed to
 * invoke. No defaults mask is stored, so the callee receives only the adjusted change flags.
 */
package com.obronix.av.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.RoomState;
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveTaskStateLambda implements Function2 {

    public final Modifier modifier;
    public final RoomState roomState;
    public final SyncViewLiveTaskRspBinding taskInfo;
    public final RoomProfileBinding roomProfile;
    public final Function0 onTaskClick;
    public final Function0 onRewardClick;
    public final Function0 onDismiss;
    /**
     * These are the original change flags. invoke ORs in 1 before updateChangedFlags, so a
     * captured 6 is sent as updateChangedFlags(7).
     */
    public final int changed;

    public LiveTaskStateLambda(Modifier modifier, RoomState roomState, SyncViewLiveTaskRspBinding taskInfo, RoomProfileBinding roomProfile, Function0 onTaskClick, Function0 onRewardClick, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.roomState = roomState;
        this.taskInfo = taskInfo;
        this.roomProfile = roomProfile;
        this.onTaskClick = onTaskClick;
        this.onRewardClick = onRewardClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second invoke argument must be a Number, since it is unboxed, yet its value is never
        // used. Unit is returned as the function result.
        LiveTaskWidgetKt.LiveRoomTaskWidgetContent(this.modifier, this.roomState, this.taskInfo, this.roomProfile, this.onTaskClick, this.onRewardClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
