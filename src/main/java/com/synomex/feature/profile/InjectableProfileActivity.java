/*
 * Base activity that lazily creates one ActivityComponentManager per instance, caches it and
 * exposes its component through Supplier. The constructor registers an injection listener, which
 * fires during super.onCreate. onCreate then links the component holder to the default creation
 * extras when the application is a Supplier, and onDestroy clears those extras again.
 */
package com.synomex.feature.profile;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import activities.Hilt_BaseActivity2;
import app.util.Supplier;
import factories.HiltDefaultFactories;
import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;

public abstract class InjectableProfileActivity extends Hilt_BaseActivity2 implements Supplier {

    /**
     * Lock used only by componentManager(), so the manager is created once.
     */
    public final Object componentLock;
    public ActivityComponentHolder componentManagerHolder;
    /**
     * volatile makes the manager written inside the lock visible to threads that read it outside
     * the lock in the double check.
     */
    @Nullable
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public InjectableProfileActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Otherwise the holder stays null, which is why onDestroy checks it before clearing.
        if (getApplication() instanceof Supplier) {
            this.componentManagerHolder = componentManager()
                    .getComponentHolder();
            if (componentManagerHolder.needsCreationExtras()) {
                this.componentManagerHolder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        if (componentManagerHolder != null) {
            this.componentManagerHolder.creationExtras = null;
        }
    }

    @Override // app.util.Supplier
    public final Object getComponent() {
        return this.componentManager().getComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The field is checked twice. The outer read skips locking once the manager exists, and
        // the inner read stops two first callers from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

}
