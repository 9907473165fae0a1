/*
 * Action that passes the captured coroutine scope, x8.a_2.c and a fresh
 * DecorationTestScreenKt$DecorationTestScreen$1$1$1$1$1 block to kotlinx.coroutines.g_2.c, then
 * returns Unit.
 */
package com.synomex.feature.test.compoose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.V_2;

public final class DecorationTestLaunchAction implements Function0 {
    /**
     * Scope captured at construction; each invoke passes it as the first argument.
     */
    public final kotlinx.coroutines.internal.c_2 $scope;

    public DecorationTestLaunchAction(kotlinx.coroutines.internal.c_2 $receiver) {
        this.$scope = $receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlinx.coroutines.internal.c_2 coroutineScope = this.$scope;
        // read so that the dispatcher holder is initialized before the dispatcher below is used
        x8.b_2 dispatcherHolder = V_2.a;
        // A new block instance is built on every invoke, so repeated calls never share one.
        kotlinx.coroutines.g_2.c(coroutineScope, x8.a_2.c, null, new DecorationTestScreenKt$DecorationTestScreen$1$1$1$1$1(null), 2);
        return Unit.INSTANCE;
    }
}
