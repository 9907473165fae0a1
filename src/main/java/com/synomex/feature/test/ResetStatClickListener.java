/*
 * Resets AbTestConfig's shared state flow to 0, shows a success toast and closes the test
 * activity.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.stat.AbTestConfig;
import com.synomex.base.utils.ToastHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStatClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public ResetStatClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MutableStateFlow<Integer> abTestFlow = AbTestConfig.abTestFlow;
        Integer integer = 0;
        // Writing to the MutableStateFlow notifies its current collectors. Writing 0 when the
        // value is already 0 emits nothing new.
        abTestFlow.setValue(integer);
        ToastHelper.show("切换成功");
        // The activity is finished after the toast, so the toast is still shown once the screen
        // closes.
        this.activity.finish();
    }
}
