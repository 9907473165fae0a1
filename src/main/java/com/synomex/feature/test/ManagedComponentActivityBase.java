/*
 * Abstract activity base on top of BaseTestPushActivity that lazily builds one
 * ActivityComponentManager per instance and exposes its component through getComponent. Its
 * constructor registers an ActivityContextListener, which on the first context callback sets
 * injected and calls getComponent, so the manager exists from that callback onward. onCreate
 * passes the default ViewModel creation extras to the component holder when the application is a
 * Supplier and the holder needs them; onDestroy clears them.
 */
package com.synomex.feature.test;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import component.ActivityComponentHolder;
import component.ActivityComponentManager;
import factory.HiltDefaultFactories;
import app.util.Supplier;

public abstract class ManagedComponentActivityBase extends BaseTestPushActivity implements Supplier {
    public ActivityComponentHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set once by ActivityContextListener, so the context callback fetches the component only the
     * first time.
     */
    public boolean injected = false;

    public ManagedComponentActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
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
        // Null when onCreate skipped the assignment because the application was not a Supplier;
        // then there is nothing to clear.
        ActivityComponentHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
