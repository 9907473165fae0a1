/*
 * Click action that first posts FlagEvent(true) on the EventBus, then builds a coroutine block
 * from the saved Context and passes it with the saved scope to g_2.c. It returns Unit.
 */
package com.synomex.feature.main.ui.me.widget;

import android.content.Context;

import com.synomex.common.eventbus.EventBus;
import com.synomex.base.common.eventbus.FlagEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostEventAndLaunchAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 $scope;
    public final Context $context;

    public PostEventAndLaunchAction(kotlinx.coroutines.internal.c_2 scope, Context context) {
        this.$scope = scope;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // The event is posted before the coroutine block is created, so it goes out whatever that
        // block later does.
        EventBus.post(new FlagEvent(true));
        kotlinx.coroutines.g_2.c(this.$scope, coroutine.CoroutineStartOption.DEFAULT, null, new MeScreenKt$MeListModule$1$2$6$1$1(this.$context, null), 2);
        return Unit.INSTANCE;
    }
}
