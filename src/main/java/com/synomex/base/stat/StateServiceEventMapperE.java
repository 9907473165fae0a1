/*
 * Function1 that casts its argument to DefaultReceiver and returns
 * StateServiceUtils$onServiceEvent$1$1.setUpReceiver's result.
 */
package com.synomex.base.stat;

import app.analytics.dsl.DefaultReceiver;

import kotlin.jvm.functions.Function1;

public final class StateServiceEventMapperE implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return StateServiceUtils$onServiceEvent$1$1.setUpReceiver((DefaultReceiver) obj);
    }
}
