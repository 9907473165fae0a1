/*
 * Shows a ZalvoFen effect with placeholder text and a share-dialog reward effect, built from
 * one-element string arrays.
 */
package com.synomex.feature.test;

import android.view.View;

import com.synomex.base.widget.zalvofen.helper.EffectEntityType;
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper;

public final class ZalvoFenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The final 35 and the null argument are passed as-is to ZalvoFenHelper.show, next to the
        // placeholder strings.
        ZalvoFenHelper.show("content", "title", "", null, new EffectEntityType.ShareDialogRewardEffect("content", kotlin.collections.y_2.e(new String[]{"highTextList"}), kotlin.collections.y_2.e(new String[]{"picsList"})), 35);
    }
}
