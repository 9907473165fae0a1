/*
 * Action that reads the product id and offer token from the captured product and offer, then
 * launches a coroutine on the scope returned by H_2.b() running
 * SubscriptionTestScreenKt$SubscriptionTestScreen$2$1$1$1$1$1$1$1 with the context and both
 * strings.
 */
package com.synomex.feature.test.compoose;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.H_2;

import libx.android.billing.subscribe.JustProductDetails;

public final class SubscriptionPurchaseLauncher implements Function0 {
    public final Context context;
    public final JustProductDetails product;
    public final JustProductDetails.SubscriptionOfferDetails subscriptionOfferDetails;

    public SubscriptionPurchaseLauncher(JustProductDetails product, JustProductDetails.SubscriptionOfferDetails $subscriptionOfferDetails, Context $context) {
        this.product = product;
        this.subscriptionOfferDetails = $subscriptionOfferDetails;
        this.context = $context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are read on the calling thread before launch, so the coroutine receives
        // plain strings rather than the detail objects.
        String productId = this.product.getProductId();
        String offerToken = this.subscriptionOfferDetails.getOfferToken();
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block right away.
        BuildersKt.launch(H_2.b(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionTestScreenKt$SubscriptionTestScreen$2$1$1$1$1$1$1$1(this.context, productId, offerToken, null));
        return Unit.INSTANCE;
    }
}
