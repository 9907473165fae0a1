/*
 * No-argument callback that starts a coroutine in the lifecycle scope of a
 * GuidePayMissAccountIdDialog and returns Unit straight away.
 */
package com.synomex.feature.wallet.paypanel.guide;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GuideDialogLaunchAction implements Function0 {
    public final GuidePayMissAccountIdDialog dialog;

    public GuideDialogLaunchAction(GuidePayMissAccountIdDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int stable = GuidePayMissAccountIdDialog.STABLE;
        // Launching in the dialog's lifecycle scope cancels the coroutine when that lifecycle is
        // destroyed. DEFAULT start schedules it at once, and this call does not wait for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuidePayMissAccountIdDialog$Panel$1$1$1$1$1(this.dialog, null));
        return Unit.INSTANCE;
    }
}
