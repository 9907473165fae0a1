/*
 * Result callback for a confirmation step that takes a Boolean. When the Boolean is true, it
 * launches PauseVideoRoomCommendKt$RecommendView$8$11$1$1$2$1$1 with the captured item and push
 * state in the captured scope. It then always runs onDone.
 */
package com.synomex.feature.video.performance;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.recommend.RecItem;
import app.recommend.RoomPushState;

public final class RecommendViewConfirmHandler implements Function1 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final Function0 onDone;
    public final RecItem room;
    public final RoomPushState profile;

    public RecommendViewConfirmHandler(RecItem recItem, RoomPushState roomPushState, Function0 onDone, kotlinx.coroutines.internal.c_2 scope) {
        this.scope = scope;
        this.onDone = onDone;
        this.room = recItem;
        this.profile = roomPushState;
    }

    @Override
    public final Object invoke(Object confirmed) {
        // A null or non-Boolean argument throws here, so in that case onDone is not run either.
        if (((Boolean) confirmed).booleanValue()) {
            RecItem recItem = this.room;
            RoomPushState roomPushState = this.profile;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseVideoRoomCommendKt$RecommendView$8$11$1$1$2$1$1(recItem, roomPushState, null));
        }
        // onDone runs for both true and false, right after launch and without waiting for the
        // coroutine, so it must not rely on that work having finished.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
