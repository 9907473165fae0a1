/*
 * Click handler for two unrelated debug actions, chosen by type. Type 0 casts target to the test
 * activity and asks the gender guide dialog to show itself if needed. Every other type casts
 * target to a web view fragment and reloads its WebView. The type and target must agree, because a
 * wrong pairing fails the cast on click.
 */
package com.synomex.feature.test;

import android.view.View;
import android.webkit.WebView;

import com.synomex.feature.dialog.guigender.GuideFillGenderDialog;
import com.synomex.feature.web.WebViewFragment;

import web.webview.WebviewLog;

public final class DebugActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the gender dialog, and every other value reloads the web view.
     */
    public final int type;
    public final Object target;

    public DebugActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TestFunctionActivity activity = (TestFunctionActivity) target;
                GuideFillGenderDialog.Companion
                        .showIfNeeded(activity);
                break;
            }
            default: {
                WebViewFragment fragment = (WebViewFragment) target;
                WebView view2 = fragment.webView;
                // The fragment's WebView may not exist yet, or may already be gone, in which case
                // the click does nothing.
                if (view2 != null) {
                    try {
                        // Any Throwable from reload is caught and logged, so a failing reload does
                        // not end the click handler with an exception.
                        view2.reload();
                    } catch (Throwable e) {
                        WebviewLog.INSTANCE
                                .e("safeThrowable:reloadWebview", e);
                    }
                }
                break;
            }
        }
    }
}
