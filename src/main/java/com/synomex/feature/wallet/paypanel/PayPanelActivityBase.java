/*
 * Abstract activity base that registers an injection listener when constructed, builds one P7.a_2
 * per instance on first use, and routes g() and the default ViewModel factory through it. onCreate
 * runs super first. When the application also implements Q7.b_2, onCreate keeps the holder
 * returned by componentManager().b() and may set its field a to the default creation extras.
 * onDestroy sets that field back to null.
 */
package com.synomex.feature.wallet.paypanel;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zalrimex.base.BaseActivity;

public abstract class PayPanelActivityBase extends BaseActivity implements Q7.b_2 {
    /**
     * Volatile, so a thread that sees a non-null value after the unlocked check in
     * componentManager() also sees the fully built object.
     */
    public volatile P7.a_2 componentManager;
    public final Object componentLock = new Object();
    public P7.f_2 extrasHolder;
    /**
     * PayPanelContextListener sets this to true on the first context callback, so injection runs
     * only once per instance.
     */
    public boolean injected = false;

    public PayPanelActivityBase() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new PayPanelContextListener(this));
    }

    @Override
    public final Object g() {
        return this.componentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final P7.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P7.a_2(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Q7.b_2) {
            extrasHolder = this.componentManager().b();
            // Field a is filled only when a() on the holder returns true; otherwise its current
            // value is kept.
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never set a holder because the application
        // does not implement Q7.b_2.
        if (this.extrasHolder != null) {
            this.extrasHolder.a = null;
        }
    }
}
