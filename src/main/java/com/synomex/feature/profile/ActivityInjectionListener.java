/*
 * Runs the one-time injection step for an InjectableProfileActivity once its context is available,
 * marking the activity injected and requesting its component.
 */
package com.synomex.feature.profile;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {

    public ActivityInjectionListener(InjectableProfileActivity activity) {
        this.activity = activity;
    }

    public final InjectableProfileActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        InjectableProfileActivity activity = this.activity;
        // The flag is set before the casts, so the body does not run a second time for the same
        // activity.
        if (!activity.injected) {
            activity.injected = true;
            // Checks that the component and the activity have the expected types
            ProfileComponent component = (ProfileComponent) activity.getComponent();
            ProfileActivity profileActivity = (ProfileActivity) activity;
            // getClass() throws NullPointerException if the component is null.
            component.getClass();
        }
    }

}
