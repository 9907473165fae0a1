/*
 * Base activity that builds one ActivityComponentManager per instance on first use and exposes its
 * component through the Supplier interface. onCreate links the manager's component holder to the
 * default view-model creation extras, but only when the application is itself a Supplier.
 * onDestroy drops those extras again. View-model factories are passed through wrapFactory with
 * this activity.
 */
package com.synomex.feature.wallet;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import app.component.ActivityComponentHolder;
import app.component.ActivityComponentManager;
import app.factory.HiltDefaultFactories;
import app.util.Supplier;

import com.synomex.feature.profile.edit.EditContextInjector;

public abstract class WalletBaseActivity extends BaseActivity2 implements Supplier {
    public ActivityComponentHolder componentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public WalletBaseActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so that it is already in place when the
        // activity's context becomes available during creation.
        addOnContextAvailableListener(new EditContextInjector(this, 1));
    }

    @Override
    public final Object get() {
        return this.componentManager().getComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Both threads may pass the outer check, so this second check inside the lock
                // ensures that only the first one to lock creates the manager. Because the field
                // is volatile, the finished reference is visible to the others.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Supplier) {
            this.componentHolder = this.componentManager().getComponentHolder();
            if (this.componentHolder.needsExtras()) {
                this.componentHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is still null when onCreate skipped it because the application is not a
        // Supplier, so this check avoids a NullPointerException.
        if (this.componentHolder != null) {
            this.componentHolder.extras = null;
        }
    }
}
