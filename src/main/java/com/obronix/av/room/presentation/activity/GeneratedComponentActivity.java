/*
 * Base activity that lazily creates one component manager, delegates g() to it, and registers
 * ContextAvailableInjector in its constructor so injection runs once when a context becomes
 * available. Between onCreate and onDestroy it points the view-model holder's field a at the
 * default creation extras, then clears it.
 */
package com.obronix.av.room.presentation.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;

public abstract class GeneratedComponentActivity extends BaseActivity2 implements Q7.b_2 {
    public volatile P7.a_2 componentManager;
    public final Object componentLock = new Object();
    public P7.f_2 viewModelHolder;
    public boolean injected = false;

    @Override
    public final Object g() {
        return componentManager().g();
    }

    public final P7.a_2 componentManager() {
        // Double-checked locking: the volatile field plus componentLock ensure that concurrent
        // first calls create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, which happens during super.onCreate.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelHolder is assigned only when the application implements Q7.b_2; if a() then
        // returns false the holder is kept but its field a is not written.
        if ((getApplication() instanceof Q7.b_2) && (this.viewModelHolder = componentManager().b()).a()) {
            this.viewModelHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P7.f_2 activityComponentHolder = this.viewModelHolder;
        if (activityComponentHolder != null) {
            // Clearing a here keeps the creation extras from being held after the activity is
            // destroyed.
            activityComponentHolder.a = null;
        }
    }
}
