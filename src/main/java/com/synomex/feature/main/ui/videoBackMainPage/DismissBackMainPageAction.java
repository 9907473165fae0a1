/*
 * Callback that runs when a RepeatBuyGoldSubPackDialog is dismissed. For a non-null dialog it
 * removes the first UiEvent.CidEvent from VideoPageBackMainPageEventQueue's static pendingEvents
 * list. In every case it then clears the queue's static repeatBuyDialog field and launches a
 * follow-up coroutine in the app scope.
 */
package com.synomex.feature.main.ui.videoBackMainPage;

import com.synomex.base.utils.AppDispatchers;
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DismissBackMainPageAction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // A null dialog skips the removal but still runs the reset and the launch below.
        if (((RepeatBuyGoldSubPackDialog) p0) != null) {
            ArrayList pendingEvents = VideoPageBackMainPageEventQueue.pendingEvents;
            Iterator iterator = pendingEvents.iterator();
            Object event;
            // find the first pending CidEvent
            do {
                // If the list is exhausted, event is set to null so that no removal happens.
                if (!iterator.hasNext()) {
                    event = null;
                    break;
                }
                event = iterator.next();
            } while (!((UiEvent) event instanceof UiEvent.CidEvent));
            UiEvent cidEvent = (UiEvent) event;
            if (cidEvent != null) {
                // Only one event is removed even when several CidEvents are queued; events of
                // other kinds are kept.
                pendingEvents.remove(cidEvent);
            }
        }
        VideoPageBackMainPageEventQueue.repeatBuyDialog = null;
        BuildersKt.launch(AppDispatchers.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoPageBackMainPageEventQueue$handleUiEvent$2$1$3(null));
        return Unit.INSTANCE;
    }
}
