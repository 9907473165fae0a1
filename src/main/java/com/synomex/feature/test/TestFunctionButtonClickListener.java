/*
 * Click listener that forwards each clicked view to TestFunctionActivity$onCreate$47.onViewClick.
 */
package com.synomex.feature.test;

import android.view.View;

public final class TestFunctionButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TestFunctionActivity$onCreate$47.onViewClick(view);
    }
}
