/*
 * Abstract activity base that lazily builds one ActivityComponentManager per instance and exposes
 * its component through Supplier.getComponent. The constructor registers a context-available
 * listener before any lifecycle callback runs. onCreate hands the default ViewModel creation
 * extras to the manager's component holder when the application is a Supplier and the holder needs
 * them, and onDestroy drops those extras again. The default ViewModel factory wraps the superclass
 * factory through HiltDefaultFactories.getActivityFactory.
 */
package com.synomex.feature.test;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import com.obronix.im.im.presentation.activity.ContextAvailableListener;
import component.ActivityComponentHolder;
import component.ActivityComponentManager;
import factory.HiltDefaultFactories;
import app.util.Supplier;

public abstract class ManagedActivityBase extends BaseActivity2 implements Supplier {
    public ActivityComponentHolder componentHolder;
    /**
     * Volatile so the unsynchronized first check in componentManager() sees a fully published
     * manager that another thread created under the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ManagedActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Hand the creation extras to the holder when the application supplies components.
        if (getApplication() instanceof Supplier && (componentHolder = componentManager().getComponentHolder()).needsExtras()) {
            componentHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check; the field stays null when onCreate never
        // assigned it, e.g. when the application is not a Supplier, so there is nothing to clear.
        ActivityComponentHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
