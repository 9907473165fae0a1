/*
 * Opens a fixed third-party subscription web page through MeScreenKt.openWebPage with an empty
 * second argument.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.feature.main.ui.me.widget.MeScreenKt;

public final class ThirdPartySubscribeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MeScreenKt.openWebPage("https://m-test.web.example/app-mobile/routine/thirdPartySubscribe/index.html", "");
    }
}
