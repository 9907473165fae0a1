/*
 * A dialog fragment base that hooks itself into a generated component. Its context, layout
 * inflater and default view-model factory all go through FragmentContextWrapper,
 * FragmentComponentManager and HiltDefaultFactories. The component manager is created lazily on
 * the first generatedComponent call, and ensureContextWrapper creates the context wrapper on first
 * need. A one-time entry-point lookup runs during attach. Both onAttach overloads share the
 * fragmentInjected flag, so whichever runs first does the lookup and later calls skip it.
 */
package com.synomex.feature.video.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.ad.DialogFragmentBase;
import hiltflags.ContextComponentUtils;
import app.util.Checks;
import hiltinternal.GeneratedComponentManager;
import hiltlifecycle.HiltDefaultFactories;
import hiltmanagers.FragmentComponentManager;
import hiltmanagers.FragmentContextWrapper;

public abstract class VideoBaseFragment extends DialogFragmentBase implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile, so the unlocked read in generatedComponent sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    public boolean fragmentInjected;

    public VideoBaseFragment() {
        this.componentLock = new Object();
        this.fragmentInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating one.
        if (this.generatedComponentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is gone and contextInjected is false.
        // contextInjected can only be true after ensureContextWrapper has run, so in that case the
        // existing wrapper is returned.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, around the base context at that moment, and the
        // isGetContextFixDisabled result for that context is stored in contextInjected. Later
        // calls do nothing, so both values stay tied to the first base context.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextComponentUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The flag is set before the lookup, so even if a cast below throws, the lookup is not
        // attempted again.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The entry point declares no members, so only the type checks remain.
            final VideoFragmentEntryPoint entryPoint = (VideoFragmentEntryPoint) generatedComponent();
            // This cast requires the runtime class to be VideoLastFragment; any other subclass
            // throws ClassCastException here during attach.
            final VideoLastFragment fragment = (VideoLastFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a fresh FragmentContextWrapper, so views inflated through
        // it get the wrapper instead of the plain base context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper componentManager = this.componentManager;
        boolean b = false;
        // The check passes when no wrapper exists yet or when the wrapper's activity is this same
        // activity. A second attach to a different activity fails checkState with the message
        // below.
        if (componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity) {
            b = true;
        }
        Checks.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after the check, so a wrapper is never created for an activity that failed it.
        this.ensureContextWrapper();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // The entry point declares no members, so only the type checks remain.
            final VideoFragmentEntryPoint entryPoint = (VideoFragmentEntryPoint) generatedComponent();
            final VideoLastFragment fragment = (VideoLastFragment) this;
            entryPoint.getClass();
        }
    }
}
