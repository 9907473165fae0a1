/*
 * Function1 adapter that casts its argument to WorkFlowTask and runs the workflow's second start
 * step on it.
 */
package com.synomex.base.common.workflow;

import kotlin.jvm.functions.Function1;

public final class WorkFlowStartSecondStep implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return WorkFlow$start$1.runSecondStep((WorkFlowTask) o);
    }
}
