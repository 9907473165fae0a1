/*
 * Click listener that forwards the clicked view and the string captured at construction to
 * TestFunctionActivity$onCreate$47.onTextClick.
 */
package com.synomex.feature.test;

import android.view.View;

public final class StringArgClickListener implements View.OnClickListener {
    public final String $tmp0;

    public StringArgClickListener(String str) {
        this.$tmp0 = str;
    }

    @Override
    public final void onClick(View view) {
        TestFunctionActivity$onCreate$47.onTextClick(view, this.$tmp0);
    }
}
