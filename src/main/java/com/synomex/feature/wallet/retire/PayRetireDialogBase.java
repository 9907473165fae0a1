/*
 * Dialog base class that ties a Hilt component manager into the dialog's lifecycle. On the first
 * call of either onAttach overload, inject wraps the host context once in a
 * FragmentContextWrapper, and the lazily built component is then fetched a single time. getContext
 * and the layout inflater expose the wrapped context instead of the raw one. The default
 * view-model factory is routed through DefaultViewModelFactories.
 */
package com.synomex.feature.wallet.retire;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import factories.DefaultViewModelFactories;
import flags.FragmentGetContextFix;
import internal.GeneratedComponentManager;
import internal.Preconditions;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;

import libx.android.base.BaseDialog;

public abstract class PayRetireDialogBase extends BaseDialog implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While there is no host context, this returns null unless an earlier inject set
        // contextReady. In that case the wrapper created first keeps being returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories as the factory it wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The body runs only once. Later calls keep the first wrapper, and contextReady records
        // whether FragmentGetContextFix is disabled for that first context.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The injected flag limits the component lookup to the first attach, whichever onAttach
        // overload runs first.
        if (!this.injected) {
            this.injected = true;
            // PayRetireDialogComponent declares no members to inject.
            PayRetireDialogComponent component = (PayRetireDialogComponent) generatedComponent();
            // These casts throw ClassCastException unless the component is a
            // PayRetireDialogComponent and this object is a PayRetireDialog.
            PayRetireDialog dialog = (PayRetireDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views inflated by this dialog see
        // a context tied to this dialog.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A repeat attach passes only when it is to the same activity. A different activity means
        // this instance outlived its host, and checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // PayRetireDialogComponent declares no members to inject.
            PayRetireDialogComponent component = (PayRetireDialogComponent) generatedComponent();
            PayRetireDialog dialog = (PayRetireDialog) this;
        }
    }
}
