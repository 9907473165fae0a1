/*
 * Result callback for a dismiss step that takes a Boolean. Only when the Boolean is true does it
 * launch PauseVideoRoomCommendKt$RecommendView$8$14$2$2$2$1$1 in the captured scope. That
 * coroutine receives the room profile, push state, index and the shared MutableState. In every
 * case that does not throw, onDone follows.
 */
package com.synomex.feature.video.performance;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import app.recommend.RoomPushState;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecommendViewDismissHandler implements Function1 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final Function0 onDone;
    public final RoomProfileBinding profileBinding;
    public final RoomPushState profile;
    public final int index;
    public final MutableState state;

    public RecommendViewDismissHandler(kotlinx.coroutines.internal.c_2 scope, Function0 onDone, RoomProfileBinding roomProfileBinding, RoomPushState roomPushState, int index, MutableState mutableState) {
        this.scope = scope;
        this.onDone = onDone;
        this.profileBinding = roomProfileBinding;
        this.profile = roomPushState;
        this.index = index;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object confirmed) {
        // A null or non-Boolean argument throws here before onDone runs.
        if (((Boolean) confirmed).booleanValue()) {
            MutableState mutableState = this.state;
            RoomProfileBinding roomProfileBinding = this.profileBinding;
            RoomPushState roomPushState = this.profile;
            int index = this.index;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseVideoRoomCommendKt$RecommendView$8$14$2$2$2$1$1(roomProfileBinding, roomPushState, index, mutableState, null));
        }
        // onDone runs immediately after the launch is scheduled, so any change the coroutine makes
        // to the MutableState may arrive after onDone has returned.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
