/*
 * A click finishes the stored Context when it is an Activity, and for any other Context, such as
 * an application context, the click does nothing.
 */
package com.synomex.feature.main.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final Context context;

    public FinishActivityClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        Context context = this.context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
