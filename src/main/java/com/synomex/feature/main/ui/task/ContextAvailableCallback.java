/*
 * Runs the one-time injection step for a ManagedComponentActivity once its context becomes
 * available.
 */
package com.synomex.feature.main.ui.task;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final ManagedComponentActivity owner;

    public ContextAvailableCallback(ManagedComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ManagedComponentActivity activity = this.owner;
        // The injected flag makes every callback after the first do nothing.
        if (!activity.injected) {
            activity.injected = true;
            // Both casts throw ClassCastException if the component is not an
            // EmailTaskBoundInjector or the owner is not an EmailTaskBoundActivity. The getClass
            // call throws if the component is null.
            EmailTaskBoundInjector injector = (EmailTaskBoundInjector) activity.generatedComponent();
            EmailTaskBoundActivity boundActivity = (EmailTaskBoundActivity) activity;
            injector.getClass();
        }
    }
}
