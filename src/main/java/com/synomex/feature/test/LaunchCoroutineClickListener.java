/*
 * Launches a coroutine on the IO dispatcher inside the test activity's lifecycle scope each time
 * the button is pressed.
 */
package com.synomex.feature.test;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

public final class LaunchCoroutineClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public LaunchCoroutineClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // Dispatchers.getIO() moves the work off the main thread, while the lifecycle scope still
        // cancels it when the activity is destroyed.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TestFunctionActivity$onCreate$46$1(null));
    }
}
