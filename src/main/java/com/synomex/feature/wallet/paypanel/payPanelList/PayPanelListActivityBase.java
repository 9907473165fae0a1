/*
 * Abstract activity base with the same lifecycle wiring as PayPanelActivityBase, but it extends
 * BaseActivity2 and registers FillContextInjector with argument 1 as its context listener. One
 * P7.a_2 per instance is built on first use and backs g(). When the application implements Q7.b_2,
 * onCreate keeps the holder from componentManager().b() and may set its field a to the default
 * creation extras. onDestroy sets that field back to null.
 */
package com.synomex.feature.wallet.paypanel.payPanelList;

import P7.f_2;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;

import com.synomex.feature.profile.fill.FillContextInjector;

public abstract class PayPanelListActivityBase extends BaseActivity2 implements Q7.b_2 {
    public f_2 extrasHolder;
    /**
     * Volatile, so the unlocked null check in componentManager() never sees a partly built object.
     */
    public volatile P7.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PayPanelListActivityBase() {
        super();
        // Registered during construction so it is attached before the activity's context is
        // available.
        addOnContextAvailableListener(new FillContextInjector(this, 1));
    }

    @Override
    public final Object g() {
        return this.componentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof Q7.b_2) {
            this.extrasHolder = this.componentManager().b();
            // Field a is filled only when a() on the holder returns true.
            if (this.extrasHolder.a()) {
                this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a Q7.b_2, because onCreate then never assigned the
        // holder.
        if (this.extrasHolder != null) {
            this.extrasHolder.a = null;
        }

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
}
