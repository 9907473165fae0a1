/*
 * Compose restart callback that holds one SubscriptionScreen call's view model, payload and
 * action. When invoked with a composer, it calls SubscriptionScreenKt.SubscriptionScreen again
 * with the same objects.
 */
package com.synomex.feature.wallet.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.paypanel.bean.PayLoad;
import com.synomex.feature.wallet.subscribed.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPayWrapper implements Function2 {
    public final SubscriptionViewModel subscriptionViewModel;
    public final PayLoad payLoad;
    public final Function0 onAction;
    public final int changed;

    public SubscriptionPayWrapper(SubscriptionViewModel subscriptionViewModel, PayLoad payLoad, Function0 onAction, int changed) {
        this.subscriptionViewModel = subscriptionViewModel;
        this.payLoad = payLoad;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The held view model and payload are passed on as they are. The changed flags get the low
        // bit so the re-call is forced, and the second invoke argument is ignored.
        SubscriptionScreenKt.SubscriptionScreen(this.subscriptionViewModel, this.payLoad, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
