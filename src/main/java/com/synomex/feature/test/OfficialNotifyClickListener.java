/*
 * Click listener that passes 0 and a fixed URI string to C_2.b on every click.
 */
package com.synomex.feature.test;

import android.view.View;

public final class OfficialNotifyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        androidx.media3.exoplayer.analytics.C_2.b(0, "videoweb://officialNotifyList");
    }
}
