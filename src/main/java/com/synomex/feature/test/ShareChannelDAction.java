/*
 * Function0 action for ShareTestActivity that shares through ShareProviders.linkSharer. On each
 * invoke it takes the current withCover and withStyle values from their MutableState holders and
 * passes them, with the captured context and coroutine scope, to the static
 * ShareTestActivity.shareContent, then returns Unit.
 */
package com.synomex.feature.test;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.jalnedor.mob_sdk.share.ShareProviders;
import app.share2.WhatsAppShareHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareChannelDAction implements Function0 {
    public final ShareTestActivity this$0;
    public final MutableState $withCover$delegate;
    public final MutableState $withStyle$delegate;
    public final kotlinx.coroutines.internal.c_2 $scope;
    public final Context $context;

    public ShareChannelDAction(ShareTestActivity shareTestActivity, Context context, kotlinx.coroutines.internal.c_2 coroutineScope, MutableState mutableState, MutableState mutableState2) {
        this.this$0 = shareTestActivity;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$withCover$delegate = mutableState;
        this.$withStyle$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        WhatsAppShareHandler sharer = ShareProviders.linkSharer;
        // The values are read per invoke, so flipping either state before a click changes that
        // click's share.
        boolean withCover = ((Boolean) this.$withCover$delegate.getValue()).booleanValue();
        boolean withStyle = ((Boolean) this.$withStyle$delegate.getValue()).booleanValue();
        kotlinx.coroutines.internal.c_2 scope = this.$scope;
        // getClass() throws NullPointerException if the stored activity is null.
        this.this$0.getClass();
        ShareTestActivity.shareContent(sharer, this.$context, scope, withCover, withStyle);
        return Unit.INSTANCE;
    }
}
