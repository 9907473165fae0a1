/*
 * Abstract activity base that lazily builds one ActivityComponentManager per instance and hands
 * out its component through Supplier.get. The context listener registered in the constructor calls
 * get once the context is available. ViewModels get their default factory from
 * HiltDefaultFactories, which wraps the superclass factory. In onCreate, when the application is
 * itself a Supplier, the activity fills the manager's creation-extras holder with the default
 * creation extras if the holder needs them. onDestroy clears those extras again.
 */
package com.synomex.feature.main.ui.square.tagdetail;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import factories.HiltDefaultFactories;
import app.util.Supplier;
import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;

public abstract class TagDetailBaseActivity extends BaseActivity2 implements Supplier {
    /**
     * volatile together with componentLock supports the double-checked creation in
     * getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Set by TagDetailContextListener so that its work runs only once per activity instance.
     */
    public boolean injected = false;
    public ActivityComponentHolder creationExtrasHolder;

    public TagDetailBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available during creation.
        addOnContextAvailableListener(new TagDetailContextListener(this));
    }

    @Override
    final public Object get() {
        return ((ActivityComponentManager) getComponentManager()).getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof Supplier) {
            this.creationExtrasHolder = getComponentManager().getCreationExtrasHolder();
            if (this.creationExtrasHolder.needsExtras()) {
                this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when onCreate skipped the Supplier branch, hence this check.
        if (this.creationExtrasHolder != null) {
            this.creationExtrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentLock;
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
