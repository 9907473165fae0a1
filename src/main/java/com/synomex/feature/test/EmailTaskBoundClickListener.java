/*
 * Starts EmailTaskBoundActivity from the test activity on each click.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.feature.main.ui.task.EmailTaskBoundActivity;

public final class EmailTaskBoundClickListener implements View.OnClickListener {
    public final TestFunctionActivity activity;

    public EmailTaskBoundClickListener(TestFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EmailTaskBoundActivity.Companion.start(this.activity);
    }
}
