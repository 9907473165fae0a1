/*
 * Listener that CollectBaseActivity's constructor registers; it runs when the activity's context
 * becomes available and uses the activity's injected flag to act only once.
 */
package com.synomex.feature.collect;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class CollectActivityContextListener implements OnContextAvailableListener {
    public final CollectBaseActivity owner;

    public CollectActivityContextListener(CollectBaseActivity owner) {
        this.owner = owner;
    }

    // Injects the activity once, the first time its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        CollectBaseActivity collectBaseActivity = this.owner;
        if (collectBaseActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so any later callback returns early
        // even if fetching throws.
        collectBaseActivity.injected = true;
        // get() creates the component manager on its first call. The casts fail if the component
        // is of another type or the owner is not a CollectActivity.
        CollectGeneratedComponent component = (CollectGeneratedComponent) collectBaseActivity.get();
        CollectActivity collectActivity = (CollectActivity) collectBaseActivity;
        component.getClass();
    }
}
