/*
 * Click callback that works like the alternative click action but on a plain CoroutineScope. Its
 * coroutine body comes from a factory call that receives the captured context, item, push state
 * and callback.
 */
package com.synomex.feature.video.performance;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import app.recommend.RecItem;
import app.recommend.RoomPushState;

import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * On click, launches the click job (recommendItemClickEighth) in scope when condition holds. Otherwise it only shows a toast, and
 * onSuccess is never reached.
 */
public final class RecommendViewClickAction implements Function0 {
    public final CoroutineScope scope;
    public final boolean condition;
    public final Context context;
    public final RecItem room;
    public final RoomPushState profile;
    public final Function0 onSuccess;

    public RecommendViewClickAction(boolean condition, CoroutineScope scope, Context context, RecItem recItem, RoomPushState roomPushState, Function0 onSuccess) {
        this.condition = condition;
        this.scope = scope;
        this.context = context;
        this.room = recItem;
        this.profile = roomPushState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            // recommendClickEighthJob is evaluated on the calling thread to build the job; only
            // the body it returns runs inside the launched coroutine.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, PauseVideoRoomCommendKt.recommendClickEighthJob(this.context, this.room, this.profile, this.onSuccess));
        } else {
            ToastHelper.INSTANCE.showToast(2131952939);
        }
        return Unit.INSTANCE;
    }
}
