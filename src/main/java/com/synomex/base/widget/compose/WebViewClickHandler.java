/*
 * Wraps a coroutine launch as a no-argument callback. Each invoke starts a new coroutine in the
 * stored scope, running a block built from the stored callback and state, and returns Unit without
 * waiting for it to finish.
 */
package com.synomex.base.widget.compose;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewClickHandler implements Function0 {

    public final kotlinx.coroutines.internal.c_2 scope;

    /**
     * Callback handed to the launched block, together with the state.
     */
    public final Function1 callback;

    /**
     * Shared MutableState, so whatever the block writes is seen by other readers of this state.
     */
    public final MutableState state;

    public WebViewClickHandler(kotlinx.coroutines.internal.c_2 scope, Function1 callback, MutableState state) {
        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts the web view coroutine in the captured scope with default context and start mode.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposeWebViewKt$ComposeWebView$8$1$1(this.callback, this.state, null));
        // launch returns a Job that is dropped, so the caller cannot cancel or await this
        // coroutine, and repeated invokes start separate coroutines.
        return Unit.INSTANCE;
    }
}
