package com.synomex.feature.main;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the host activity once, when its context becomes available.
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public InjectOnContextListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Later calls see the flag already set and do nothing, so injection happens at most once
        // per host.
        if (!this.host.injected) {
            this.host.injected = true;
            // The flag is set before the component is fetched, so it stays set even if g() throws.
            GeneratedComponent component = (GeneratedComponent) this.host.g();
            // The component has no inject members; only the casts and the null check remain.
            MainActivity mainActivity = (MainActivity) this.host;
            // Throws NullPointerException if g() returned null.
            component.getClass();
        }
    }
}
