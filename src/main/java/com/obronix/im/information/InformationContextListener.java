/*
 * Runs the activity's one-time injection step when its Context becomes available: the first
 * callback sets the injected flag, fetches the component through getComponent() and casts it;
 * later callbacks do nothing because the flag is already set.
 */
package com.obronix.im.information;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class InformationContextListener implements OnContextAvailableListener {
    public final InformationPageBaseActivity activity;

    public InformationContextListener(InformationPageBaseActivity informationPageBaseActivity) {
        this.activity = informationPageBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InformationPageBaseActivity informationPageBaseActivity = this.activity;
        if (!informationPageBaseActivity.injected) {
            informationPageBaseActivity.injected = true;
            InformationActivityComponent component = (InformationActivityComponent) informationPageBaseActivity.getComponent();
            // The cast requires the activity to be an InformationPageActivity, or it throws
            // ClassCastException.
            InformationPageActivity informationPageActivity = (InformationPageActivity) informationPageBaseActivity;
            // The component declares nothing to inject; only its presence is checked.
            component.getClass();
        }
    }
}
