package com.synomex.feature.wallet.paypanel.guide;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

/**
 * Callback bound to one dialog; each invoke starts a new coroutine and returns Unit.
 */
public final class GuideDialogLaunchAction implements Function0 {
    public final GuidePayMissAccountIdDialog dialog;

    public GuideDialogLaunchAction(GuidePayMissAccountIdDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int stable = GuidePayMissAccountIdDialog.STABLE;
        // Launched in the dialog's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed.
        g_2.c(LifecycleOwnerKt.getLifecycleScope(this.dialog), null, null, new GuidePayMissAccountIdDialog$Panel$1$1$1$1$1(this.dialog, null), 3);
        return Unit.INSTANCE;
    }
}
