/*
 * Abstract dialog-fragment base that lazily creates a P7.e_2 component manager and replaces the
 * fragment's Context and LayoutInflater context with g_2 objects. It also runs a one-time
 * component lookup on attach. getContext and both onAttach overloads go through
 * ensureComponentContext. The two overloads share the injected flag, so the lookup runs at most
 * once per instance.
 */
package com.synomex.feature.pay;

import P7.g_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.synomex.base.widget.AppBaseDialogFragment;

public abstract class PayWallDialogBase extends AppBaseDialogFragment implements Q7.b_2 {
    /**
     * Created once by ensureComponentContext and returned by getContext afterwards.
     */
    public g_2 componentContext;
    /**
     * Set from L7.a_2.a on the host context. While it is false and no host context exists,
     * getContext returns null.
     */
    public boolean contextChecked;
    /**
     * Declared volatile so the unlocked null check in g() sees a fully built manager. It is
     * written only while holding componentLock.
     */
    public volatile P7.e_2 componentManager;
    public boolean injected;
    /**
     * Monitor guarding the creation of componentManager.
     */
    public final Object componentLock;

    public PayWallDialogBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object g() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from creating two managers.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    P7.e_2 componentManager = new P7.e_2(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextChecked is false.
        if (super.getContext() == null) {
            if (!this.contextChecked) {
                return null;
            }
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            g_2 contextWrapper = new g_2(super.getContext(), this);
            this.componentContext = contextWrapper;
            // Computed once, together with the wrapper, because the null check above
            // short-circuits later calls.
            this.contextChecked = L7.a_2.a(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            PayWallComponent component = (PayWallComponent) g();
            PayWallDialog dialog = (PayWallDialog) this;
            // getClass() throws if the component is null. The cast above throws ClassCastException
            // unless this instance is a PayWallDialog.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a g_2 built from the original inflater and this fragment as its
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new g_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g_2 componentContext = this.componentContext;
        // Passes false, with this message, when a wrapper already exists whose P7.e_2.b result is
        // not the new activity.
        Q7.c_2.a(componentContext == null || P7.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            PayWallComponent component = (PayWallComponent) g();
            PayWallDialog dialog = (PayWallDialog) this;
            component.getClass();
        }
    }
}
