/*
 * Function0 that returns whatever StateServiceUtils$onServiceEvent$1$1.getStateService() returns.
 */
package com.synomex.base.stat;

import kotlin.jvm.functions.Function0;

public final class StateServiceGetter implements Function0 {
    @Override
    public final Object invoke() {
        return StateServiceUtils$onServiceEvent$1$1.getStateService();
    }
}
