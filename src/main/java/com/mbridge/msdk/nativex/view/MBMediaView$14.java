/*
 * Tracking listener bound to a media view. It forwards the three redirection events to the view
 * and ignores the loading and download events. Each redirection handler makes two calls on the
 * view with no arguments, then one that receives the campaign and string. Finish and failure share
 * the same first two calls and differ only in the last one. An exception is logged with its
 * message alone.
 */
package com.mbridge.msdk.nativex.view;

import com.mbridge.msdk.foundation.tools.aa;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.NativeListener;

final class MBMediaView$14 implements NativeListener.NativeTrackingListener {
    final MBMediaView this$0;

    MBMediaView$14(MBMediaView view) {
        this$0 = view;
    }

    @Override
    public final void onStartRedirection(Campaign campaign, String str) {
        try {
            MBMediaView.access$11800(this$0);
            MBMediaView.access$11200(this$0);
            MBMediaView.access$12500(this$0, campaign, str);
        } catch (Exception e) {
            aa.d("MBMediaView", e.getMessage());
        }
    }

    @Override
    public final void onFinishRedirection(Campaign campaign, String str) {
        try {
            MBMediaView.access$12200(this$0);
            MBMediaView.access$12000(this$0);
            MBMediaView.access$11400(this$0, campaign, str);
        } catch (Exception e) {
            aa.d("MBMediaView", e.getMessage());
        }
    }

    @Override
    public final void onRedirectionFailed(Campaign campaign, String str) {
        try {
            MBMediaView.access$12200(this$0);
            MBMediaView.access$12000(this$0);
            MBMediaView.access$12400(this$0, campaign, str);
        } catch (Exception e) {
            aa.d("MBMediaView", e.getMessage());
        }
    }

    /**
     * Always returns true; the remaining loading and download callbacks are empty.
     */
    public final boolean onInterceptDefaultLoadingDialog() {
        return true;
    }

    public final void onDismissLoading(Campaign campaign) {
    }

    public final void onDownloadProgress(int i) {
    }

    public final void onDownloadStart(Campaign campaign) {
    }

    public final void onDownloadFinish(Campaign campaign) {
    }

    public final void onShowLoading(Campaign campaign) {
    }
}
