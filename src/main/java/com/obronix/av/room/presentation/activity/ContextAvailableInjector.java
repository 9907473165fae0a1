package com.obronix.av.room.presentation.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Performs the one-time component injection once the activity has a context. */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    /**
     * Activity whose injected flag this listener checks and sets.
     */
    public final GeneratedComponentActivity owner;

    public ContextAvailableInjector(GeneratedComponentActivity generatedComponentActivity) {
        this.owner = generatedComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity owner = this.owner;
        // The flag is set before the component is fetched, so this body runs at most once per
        // activity.
        if (!owner.injected) {
            owner.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) owner.g();
            // Assumes the owner is an CylaRaActivity. Any other subclass throws
            // ClassCastException here.
            CylaRaActivity cylaRaActivity = (CylaRaActivity) owner;
            entryPoint.getClass();
        }
    }
}
