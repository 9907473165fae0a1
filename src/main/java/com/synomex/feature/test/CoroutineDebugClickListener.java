package com.synomex.feature.test;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class CoroutineDebugClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public CoroutineDebugClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Started in the activity's lifecycle scope, so destroying the activity cancels it.
        kotlinx.coroutines.g_2.c(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null,
                new TestFunctionActivity$onCreate$11$1(null), 3);
    }
}
