/*
 * Base activity that owns a lazily built ActivityComponentProvider, returns its generated
 * component to callers and wraps the default view-model factory through HiltDefaultFactories. The
 * constructor registers ContextAvailableCallback so injection runs once the context is ready.
 * onCreate then stores the component holder and, if the holder asks for them, the default creation
 * extras, which onDestroy clears.
 */
package com.synomex.feature.main.ui.task;

import app.ad.BaseActivity2;
import app.util.Supplier;
import factories.HiltDefaultFactories;
import managers.ActivityComponentHolder;
import managers.ActivityComponentProvider;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public abstract class ManagedComponentActivity extends BaseActivity2 implements Supplier {
    public volatile ActivityComponentProvider componentManager;
    /**
     * Stays null when the application does not implement Supplier, which is why onDestroy checks
     * it.
     */
    public ActivityComponentHolder creationExtrasHolder;
    public final Object componentLock;
    /**
     * Set by ContextAvailableCallback on its first run, so injection happens at most once.
     */
    public boolean injected;

    public ManagedComponentActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ContextAvailableCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Supplier) {
            ActivityComponentHolder holder = this.getComponentManager().getComponentHolder();
            this.creationExtrasHolder = holder;
            if (holder.needsCreationExtras()) {
                this.creationExtrasHolder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponentHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.creationExtras = null;
        }
    }

    public final ActivityComponentProvider getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built provider, and the second check inside the lock stops two threads from each
        // building one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }
}
