/*
 * Base activity that owns a lazily created ActivityComponentManager, exposes its component through
 * Supplier.get, and supplies a Hilt-wrapped default ViewModel factory. The constructor registers a
 * context listener that later reads the injected flag and calls get, which creates the manager on
 * first use. onCreate links the manager's holder to the default ViewModel creation extras, and
 * onDestroy clears them again.
 */
package com.synomex.feature.collect;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import app.util.Supplier;
import componentmanager.ActivityComponentHolder;
import componentmanager.ActivityComponentManager;
import viewmodelfactory.HiltDefaultFactories;

public abstract class CollectBaseActivity extends BaseActivity2 implements Supplier {
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of componentManager
     * also sees a fully built manager.
     */
    public volatile ActivityComponentManager manager;
    public final Object componentLock = new Object();
    /**
     * Used by CollectActivityContextListener as a once-only guard.
     */
    public boolean injected = false;
    public ActivityComponentHolder extrasHolder;

    public CollectBaseActivity() {
        addOnContextAvailableListener(new CollectActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.componentLock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object get() {
        return componentManager().component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Extras are captured only when the application implements Supplier and the holder reports
        // that it needs them. The assignment inside the condition stores the holder even when
        // needsExtras is false, so onDestroy still clears it. If the application is not a
        // Supplier, extrasHolder stays null.
        if ((getApplication() instanceof Supplier)
                && (this.extrasHolder = componentManager().holder()).needsExtras()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponentHolder activityComponentHolder = this.extrasHolder;
        if (activityComponentHolder != null) {
            // Drops only the extras reference at destruction; the holder itself stays referenced
            // by this activity.
            activityComponentHolder.extras = null;
        }
    }
}
