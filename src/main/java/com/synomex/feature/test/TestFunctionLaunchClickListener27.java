package com.synomex.feature.test;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class TestFunctionLaunchClickListener27 implements View.OnClickListener {
    public final TestFunctionActivity $tmp0_rcvr;

    public TestFunctionLaunchClickListener27(TestFunctionActivity testFunctionActivity) {
        this.$tmp0_rcvr = testFunctionActivity;
    }

    @Override
    public final void onClick(View it) {
        // Each click builds a new $27$1 block. The lifecycle scope handed to g_2.c is cancelled
        // when the activity is destroyed.
        kotlinx.coroutines.g_2.c(LifecycleOwnerKt.getLifecycleScope(this.$tmp0_rcvr), null, null, new TestFunctionActivity$onCreate$27$1(this.$tmp0_rcvr, null), 3);
    }
}
