/*
 * Click listener that, on each click, launches the coroutine TestFunctionActivity$onCreate$27$1
 * for the captured activity.
 */
package com.synomex.feature.test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class TestFunctionLaunchClickListener27 implements View.OnClickListener {
    public final TestFunctionActivity $tmp0_rcvr;

    public TestFunctionLaunchClickListener27(TestFunctionActivity testFunctionActivity) {
        this.$tmp0_rcvr = testFunctionActivity;
    }

    @Override
    public final void onClick(View it) {
        // Launching in the lifecycle scope ties the coroutine to the activity, which cancels it on
        // destroy; repeated clicks start independent coroutines.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$tmp0_rcvr), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TestFunctionActivity$onCreate$27$1(this.$tmp0_rcvr, null));
    }
}
