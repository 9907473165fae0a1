/*
 * Opens a fixed subscription web page through MeScreenKt.openWebPage, with an empty second
 * argument.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.feature.main.ui.me.widget.MeScreenKt;

public final class SubscriptionPageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MeScreenKt.openWebPage("https://m-test.web.example/app-mobile/routine/subscription/index.html", "");
    }
}
