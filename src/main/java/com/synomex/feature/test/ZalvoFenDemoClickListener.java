/*
 * Click listener that shows a ZalvoFenHelper effect of type ReservationNotice, built from fixed
 * text, the results of y_2.e on two one-element string arrays, null and 8, and passes 35 as the
 * last argument.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper;

public final class ZalvoFenDemoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        ZalvoFenHelper.showZalvoFen("content", "title", "", null, new EffectEntityType.ReservationNotice("content", kotlin.collections.y_2.e(new String[]{"highTextList"}), kotlin.collections.y_2.e(new String[]{"picsList"}), null, 8), 35);
    }
}
