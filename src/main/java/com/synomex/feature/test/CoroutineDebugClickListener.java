/*
 * Starts a coroutine in the test activity's lifecycle scope on each click. The coroutine body
 * takes no arguments from this listener.
 */
package com.synomex.feature.test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

public final class CoroutineDebugClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public CoroutineDebugClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // EmptyCoroutineContext adds nothing, so the scope's own dispatcher is used, and the job
        // is cancelled with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TestFunctionActivity$onCreate$11$1(null));
    }
}
