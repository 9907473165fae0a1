/*
 * Abstract dialog-fragment base that wraps its context and its layout inflater in P7.g_2 objects
 * tied to the fragment. It builds one P7.e_2 under a lock on first use to serve g(), and runs the
 * entry-point lookup once, on whichever onAttach overload arrives first. getContext() returns null
 * only while the framework context is null and contextReady is false; otherwise it returns the
 * wrapper.
 */
package com.synomex.feature.wallet.recalloffer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.synomex.base.widget.AppBaseDialogFragment;

public abstract class RecallOfferDialogBase extends AppBaseDialogFragment implements Q7.b_2 {
    /**
     * Volatile, so the first, unlocked null check in g() never sees a partly built object.
     */
    public volatile P7.e_2 componentManager;
    public final Object componentLock = new Object();
    public P7.g_2 contextWrapper;
    /**
     * Holds the result of L7.a_2.a on the base context, taken when the wrapper is built; when it
     * is true, getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object g() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P7.e_2(this);
                }
            }
        }

        return this.componentManager.g();
    }

    @Override
    public final Context getContext() {
        // For example, with no framework context and contextReady false the caller gets null; with
        // contextReady true it gets the wrapper built earlier.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        // Calling initContextWrapper here builds the wrapper even if getContext runs before
        // onAttach.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a P7.g_2 context built from the inflater and this fragment, so views
        // inflated through it receive that context instead of the plain one.
        return inflater.cloneInContext(new P7.g_2(inflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is set before initContextWrapper reads it.
        super.onAttach(context);
        this.initContextWrapper();
        // Both onAttach overloads can fire for one attach; this flag keeps the entry-point lookup
        // to a single run.
        if (!this.injected) {
            this.injected = true;
            // Injection: resolve the entry point and check that it is not null.
            RecallOfferEntryPoint entryPoint = (RecallOfferEntryPoint) this.g();
            RecallOfferDialog dialog = (RecallOfferDialog) this;
            entryPoint.getClass();
        }

    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        P7.g_2 wrapper = this.contextWrapper;
        // Passes Q7.c_2.a a condition that is true when no wrapper exists yet or when P7.e_2.b of
        // the wrapper is this activity, along with the message.
        Q7.c_2.a(wrapper == null || P7.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Injection: resolve the entry point and check that it is not null.
            RecallOfferEntryPoint entryPoint = (RecallOfferEntryPoint) this.g();
            RecallOfferDialog dialog = (RecallOfferDialog) this;
            entryPoint.getClass();
        }

    }

    /**
     * Only the first call builds the wrapper and reads contextReady; later calls leave both
     * unchanged, even if the base context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new P7.g_2(context, this);
            this.contextReady = L7.a_2.a(super.getContext());
        }
    }
}
