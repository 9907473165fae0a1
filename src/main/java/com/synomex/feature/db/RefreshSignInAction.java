package com.synomex.feature.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshSignInAction implements Function0 {
    @Override // Function0
    public final Object invoke() {
        // The flag is set before the refresh coroutine is started, so it is already true when that
        // coroutine begins.
        LoginHelper.initialized = true;
        kotlinx.coroutines.g_2.c(LoginHelper.loginScope, null, null, new LoginHelper$waitingRefreshSignIn$2$1(null), 3);
        return Unit.INSTANCE;
    }
}
