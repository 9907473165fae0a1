/*
 * Acts as the click handler for a watch-ad button. When invoked, it logs the stored view duration
 * and passes that duration, boxed as an Integer, to the watch-ad callback.
 */
package com.synomex.feature.video.ui.main.widget;

import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WatchAdClickAction implements Function0 {
    public final boolean enabled;
    public final int viewDuration;
    public final Function1 watchAdFunction;

    public WatchAdClickAction(boolean enabled, int viewDuration, Function1 watchAdFunction) {
        this.enabled = enabled;
        this.viewDuration = viewDuration;
        this.watchAdFunction = watchAdFunction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int viewDuration = this.viewDuration;
        Function1 watchAdFunction = this.watchAdFunction;
        // When disabled, a click is a no-op: nothing is logged, the callback is not called, and
        // Unit is still returned.
        if (this.enabled) {
            LogHub.getMainLog().d("click ad button, watchAdFunction invoke, viewDuration = " + viewDuration);
            Integer boxedDuration = Integer.valueOf(viewDuration);
            watchAdFunction.invoke(boxedDuration);
        }
        return Unit.INSTANCE;
    }
}
