package com.synomex;

import com.synomex.base.utils.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.log.LogHub;

public final class ForegroundTimeWatcherAction implements Function0 {

    @Override
    public final Object invoke() {
        LogHub.getMainLog().i("\u524d\u53f0\u7d2f\u8ba16\u79d2\u89e6\u53d1");

        // The watcher block gets the IO dispatcher, not main; this action itself always returns
        // Unit.
        kotlinx.coroutines.g_2.c(
                AppDispatchers.io(), null, null,
                new ShortVideoApp$initForegroundTimeWatcher$timeWatcher$1$1(null), 3);

        return Unit.INSTANCE;
    }
}
