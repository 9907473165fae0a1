/*
 * Function1 adapter that casts its argument to PayChannel and returns
 * TestFunctionActivity$onCreate$27$1$2$2$1$1.onPayChannel of it.
 */
package com.synomex.feature.test;

import app.subscription2.PayChannel;

import kotlin.jvm.functions.Function1;

public final class PaymentResultHandler implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return TestFunctionActivity$onCreate$27$1$2$2$1$1.onPayChannel((PayChannel) p1);
    }
}
