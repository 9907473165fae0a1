package com.synomex;

import com.synomex.base.utils.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit; the startup block is given the main dispatcher.
 */
public final class StartupCoroutineAction implements Function0 {

    @Override
    public final Object invoke() {
        kotlinx.coroutines.g_2.c(
                AppDispatchers.main(), null, null, new ShortVideoApp$onCreate$8$1(null), 3);
        return Unit.INSTANCE;
    }
}
