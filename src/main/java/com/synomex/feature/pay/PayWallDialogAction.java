/*
 * Action returning the result of PayWallDialog$onCreateView$3$1.handleDismiss().
 */
package com.synomex.feature.pay;

import kotlin.jvm.functions.Function0;

public final class PayWallDialogAction implements Function0 {
    @Override
    public final Object invoke() {
        return PayWallDialog$onCreateView$3$1.handleDismiss();
    }
}
