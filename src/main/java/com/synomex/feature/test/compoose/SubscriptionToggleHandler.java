/*
 * Stateless one-argument callback that casts its input to Boolean and returns whatever
 * onBooleanResult returns for it; a non-Boolean argument throws ClassCastException.
 */
package com.synomex.feature.test.compoose;

import kotlin.jvm.functions.Function1;

public final class SubscriptionToggleHandler implements Function1 {
    public SubscriptionToggleHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SubscriptionTestScreenKt$SubscriptionTestScreen$2$1$1$1$1$1$1$1.onBooleanResult((Boolean) obj);
    }
}
