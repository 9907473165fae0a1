/*
 * Abstract base activity that creates its component lazily and ties a holder obtained from that
 * component to the activity's lifecycle. The constructor registers a context-available listener.
 * In onCreate, only when the application implements Q7.b_2, the holder comes from the component's
 * b(), and if its a() returns true it receives the default view-model creation extras. onDestroy
 * nulls that field again. Both g() and the view-model factory go through the same component.
 */
package com.synomex.feature.video;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;

import com.synomex.feature.main.ui.me.relation.ContextAvailableListener;

public abstract class VideoDetailHiltActivity extends BaseActivity2 implements Q7.b_2 {
    public P7.f_2 componentManager;
    /**
     * Volatile so a thread that reads a non-null value also sees a fully constructed component,
     * which the unlocked first check in getGeneratedComponent depends on.
     */
    public volatile P7.a_2 generatedComponent;
    public boolean injected;

    public final Object componentLock = new Object();

    public VideoDetailHiltActivity() {
        this.injected = false;
        // Registered in the constructor so the listener is already in place when the activity
        // dispatches context availability during creation.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object g() {
        return getGeneratedComponent().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof Q7.b_2) {
            P7.f_2 holder = getGeneratedComponent().b();
            this.componentManager = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P7.f_2 holder = this.componentManager;
        if (holder != null) {
            holder.a = null;
        }
    }

    // Lazily creates the component with double-checked locking.
    public final P7.a_2 getGeneratedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new P7.a_2(this);
                }
            }
        }
        return this.generatedComponent;
    }
}
