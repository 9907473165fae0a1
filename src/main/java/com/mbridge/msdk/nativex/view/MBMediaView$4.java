/*
 * Click handler bound to a media view. It passes the clicked view's context to access$11100, then
 * reports a CLICK interaction when u is set.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.aa;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$4 extends a_2 {
    final MBMediaView val$a;

    MBMediaView$4(MBMediaView view) {
        super();
        val$a = view;
    }

    @Override
    protected final void a(View view) {
        try {
            MBMediaView.access$11100(val$a, view.getContext());
            if (val$a.u != null) {
                val$a.u.a(InteractionType.CLICK);
            }
        } catch (Exception e) {
            aa.d("MBMediaView", e.getMessage());
        }
    }
}
