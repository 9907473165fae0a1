/*
 * Base activity for editing user info. It registers its injection listener at construction and
 * creates its component manager lazily. It routes g() and the default ViewModel factory through
 * that manager and O7.a_2. onCreate stores the default ViewModel creation extras in a holder taken
 * from the manager, and onDestroy clears them, so the holder's extras are dropped when the
 * activity is destroyed. The injected flag is shared with EditContextInjector.
 */
package com.synomex.feature.profile.edit;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity2;

public abstract class EditUserInfoBaseActivity extends BaseActivity2 implements Q7.b_2 {
    /**
     * volatile so that the unlocked first read in componentManager() sees a fully constructed
     * instance.
     */
    public volatile P7.a_2 componentManager;
    public P7.f_2 componentHolder;
    public final Object lock = new Object();
    /**
     * Written only by EditContextInjector; it stays false until the first context callback.
     */
    public boolean injected = false;

    public EditUserInfoBaseActivity() {
        // Registered in the constructor so the listener exists before the Context becomes
        // available.
        addOnContextAvailableListener(new EditContextInjector(this, 0));
    }

    @Override
    public final Object g() {
        return componentManager().g();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Hand the default creation extras to the holder when it asks for them
        if ((getApplication() instanceof Q7.b_2) && (this.componentHolder = componentManager().b()).a()) {
            this.componentHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field stays null when the application is not a Q7.b_2, because onCreate then never
        // assigns it.
        P7.f_2 activityComponentHolder = this.componentHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.a = null;
        }
    }

    public final P7.a_2 componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new P7.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
