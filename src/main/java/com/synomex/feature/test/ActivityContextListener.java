/*
 * Context-available callback that ManagedComponentActivityBase registers in its constructor; on
 * the first callback it fetches the owning activity's component, guarded by the owner's injected
 * flag, so later callbacks do nothing.
 */
package com.synomex.feature.test;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ManagedComponentActivityBase this$0;

    public ActivityContextListener(ManagedComponentActivityBase managedComponentActivityBase) {
        this.this$0 = managedComponentActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        a((ComponentActivity) context);
    }

    public final void a(ComponentActivity context) {
        if (!this.this$0.injected) {
            // The flag is set before the component is fetched, so if the fetch or a cast throws,
            // later callbacks still skip this block.
            this.this$0.injected = true;
            ClickMarkerInterface hiltEntryPoint = (ClickMarkerInterface) this.this$0.getComponent();
            TestFunctionActivity activity = (TestFunctionActivity) this.this$0;
            hiltEntryPoint.getClass();
        }
    }
}
