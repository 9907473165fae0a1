/*
 * Callback that receives a PayChannel and forwards it, with the captured PayWallDialog and
 * FirstPayDialog, to PayWallDialog$onCreateView$3$1.onChannelSelected. It returns that call's
 * result.
 */
package com.synomex.feature.pay;

import app.subscription2.PayChannel;

import kotlin.jvm.functions.Function1;

public final class PayWallPriceSelectionHandler implements Function1 {
    public final PayWallDialog $dialog;
    public final FirstPayDialog $selector;

    public PayWallPriceSelectionHandler(PayWallDialog payWallDialog, FirstPayDialog firstPayDialog) {
        this.$dialog = payWallDialog;
        this.$selector = firstPayDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        PayChannel channel = (PayChannel) obj;
        return PayWallDialog$onCreateView$3$1.onChannelSelected(this.$dialog, this.$selector, channel);
    }
}
