/*
 * Function0 wrapper whose invoke returns the result of the soft-ad runStep call.
 */
package com.synomex;

import kotlin.jvm.functions.Function0;

public final class SoftAdInitStepAction implements Function0 {

    @Override
    public final Object invoke() {
        return ShortVideoApp$softAdInit$1$1$1$6.runStep();
    }
}
