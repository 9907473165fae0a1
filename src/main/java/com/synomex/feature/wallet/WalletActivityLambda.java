/*
 * Wraps a WalletActivity in a no-argument function; calling it returns the result of
 * refreshAfterDelay for that activity.
 */
package com.synomex.feature.wallet;

import kotlin.jvm.functions.Function0;

public final class WalletActivityLambda implements Function0 {
    public final WalletActivity activity;

    public WalletActivityLambda(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return WalletActivity$onCreate$5$1$2.refreshAfterDelay(this.activity);
    }
}
