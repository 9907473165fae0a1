/*
 * Base activity that lazily creates one ActivityComponentManager and exposes its activity
 * component. The constructor registers an InformationContextListener, so injection runs when the
 * Context becomes available. In onCreate, when the Application also implements Supplier, a holder
 * is created from the manager and given the default view-model creation extras; onDestroy clears
 * them. View models come from a factory that wraps the default one.
 */
package com.obronix.im.information;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import factories.HiltDefaultFactories;
import managers.ActivityComponentHolder;
import managers.ActivityComponentManager;
import app.util.Supplier;

public abstract class InformationPageBaseActivity extends BaseActivity2 implements Supplier {
    /**
     * Created at most once by getComponentManager; volatile so the unlocked first check sees a
     * fully built instance.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public ActivityComponentHolder creationExtrasHolder;
    /**
     * Set by InformationContextListener on its first callback so injection happens only once.
     */
    public boolean injected = false;

    public InformationPageBaseActivity() {
        addOnContextAvailableListener(new InformationContextListener(this));
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Supplier) {
            ActivityComponentHolder holder = getComponentManager().createHolder();
            this.creationExtrasHolder = holder;
            if (holder.isAvailable()) {
                this.creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityComponentHolder activityComponentHolder = this.creationExtrasHolder;
        if (activityComponentHolder != null) {
            // Clearing the extras stops the holder keeping them past this activity; the holder
            // stays null when the Application is not a Supplier.
            activityComponentHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getActivityComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
