/*
 * Room-entry click callback with a branch fixed at construction. When the captured condition is
 * true, it launches PauseVideoRoomCommendKt$RecommendView$8$14$2$1$1$1 in the captured scope. That
 * coroutine receives the push state, context, item, index, shared MutableState and both outcome
 * callbacks. Otherwise it shows a toast for a fixed string resource.
 */
package com.synomex.feature.video.performance;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.log.LogHub;
import app.recommend.RecItem;
import app.recommend.RoomPushState;

import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomEntryAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final boolean condition;
    public final RoomPushState profile;
    public final Context context;
    public final RecItem room;
    public final int index;
    public final MutableState state;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public RoomEntryAction(boolean condition, kotlinx.coroutines.internal.c_2 scope, RoomPushState roomPushState, Context context, RecItem recItem, int index, MutableState mutableState, Function0 onSuccess, Function0 onFailure) {
        this.condition = condition;
        this.scope = scope;
        this.profile = roomPushState;
        this.context = context;
        this.room = recItem;
        this.index = index;
        this.state = mutableState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        // The debug line is logged on every invocation, before the condition is checked, so it
        // also appears when only the toast is shown.
        LogHub.getDefaultLog().d("策略二 进房");
        boolean condition = this.condition;
        kotlinx.coroutines.internal.c_2 scope = this.scope;
        MutableState mutableState = this.state;
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        RoomPushState roomPushState = this.profile;
        Context context = this.context;
        RecItem recItem = this.room;
        int index = this.index;
        if (condition) {
            // onSuccess and onFailure are both passed to the coroutine, and neither runs here; on
            // the toast branch neither runs at all.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseVideoRoomCommendKt$RecommendView$8$14$2$1$1$1(roomPushState, context, recItem, index, mutableState, onSuccess, onFailure, null));
        } else {
            Toast toast = ToastHelper.toast;
            ToastHelper.showToast(2131952939);
        }
        return Unit.INSTANCE;
    }
}
