/*
 * Marks LoginHelper as initialized, then launches LoginHelper$waitingRefreshSignIn$2$1 in
 * loginScope without waiting for it.
 */
package com.synomex.feature.db;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshSignInAction implements Function0 {
    @Override // Function0
    public final Object invoke() {
        // The flag is set before the launch, so the coroutine already sees initialized as true.
        LoginHelper.initialized = true;
        BuildersKt.launch(LoginHelper.loginScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginHelper$waitingRefreshSignIn$2$1(null));
        return Unit.INSTANCE;
    }
}
