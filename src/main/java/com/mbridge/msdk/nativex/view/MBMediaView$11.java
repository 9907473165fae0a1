/*
 * Handles a click on the owning media view. It first makes a fixed series of calls on the view,
 * then takes one of three branches chosen from the view's fields. Any Throwable is logged rather
 * than thrown out of the click handler.
 */
package com.mbridge.msdk.nativex.view;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.InteractionType;
import com.mbridge.msdk.foundation.tools.aa;
import com.mbridge.msdk.widget.a_2;

final class MBMediaView$11 extends a_2 {
    final MBMediaView this$0;

    MBMediaView$11(MBMediaView view) {
        super();
        this$0 = view;
    }

    @Override
    protected final void a(View view) {
        try {
            if (!this$0.h) {
                MBMediaView.access$12100(this$0);
            }
            this$0.w.showSoundIndicator(true);
            this$0.w.showProgressView(true);
            // Reached only when d is true, h is false and E is null or has no parent; otherwise
            // control falls to the h check below. Inside, nothing more happens while w reports
            // half loading visible or not playing.
            if (this$0.d && !this$0.h && (this$0.E == null || this$0.E.getParent() == null)) {
                if (this$0.w.halfLoadingViewisVisible() || !this$0.w.isPlaying()) {
                    aa.b("MBMediaView", "is loading or no playing return;");
                    return;
                }
                MBMediaView.access$11900(this$0);
                return;
            }
            if (this$0.h) {
                aa.b("MBMediaView", "fullScreenShowUI");
                MBMediaView.access$11700(this$0);
                return;
            }
            // Last branch: al, when set, is passed in place of the clicked view's context.
            if (this$0.al != null) {
                MBMediaView target2 = this$0;
                MBMediaView.access$11100(target2, target2.al);
            } else {
                MBMediaView.access$11100(this$0, view.getContext());
            }
            // CLICK is reported only on this last branch, and only when u is set.
            if (this$0.u != null) {
                this$0.u.a(InteractionType.CLICK);
            }
        } catch (Throwable e) {
            aa.b("MBMediaView", e.getMessage(), e);
        }
    }
}
