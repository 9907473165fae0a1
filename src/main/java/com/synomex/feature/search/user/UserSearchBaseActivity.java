/*
 * Base activity that builds a P7.a_2 on first use, routes g() and the default view-model factory
 * through it, and links a P7.f_2 holder to the activity lifecycle. The constructor registers a
 * context-available listener. onCreate fills the holder only when the application implements
 * Q7.b_2. onDestroy clears the holder's field after the activity is destroyed.
 */
package com.synomex.feature.search.user;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;

import com.obronix.av.room.music.MiniCardStyle;

public abstract class UserSearchBaseActivity extends BaseActivity2 implements Q7.b_2 {

    public volatile P7.a_2 componentManager;
    public final Object componentLock = new Object();
    public P7.f_2 savedStateHolder;
    public boolean injected = false;

    public UserSearchBaseActivity() {
        super();
        addOnContextAvailableListener(new MiniCardStyle(this, 1));
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    // Ленивая потокобезопасная инициализация менеджера компонентов.
    public final P7.a_2 getComponentManager() {
        // The field is volatile and null is checked a second time inside the lock, so concurrent
        // first calls create only one instance; the unlocked check avoids locking once it exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new P7.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application does not implement Q7.b_2, savedStateHolder stays null, which is
        // why onDestroy checks for null before clearing it.
        if (getApplication() instanceof Q7.b_2) {
            P7.a_2 mgr = getComponentManager();
            savedStateHolder = mgr.b();
            if (savedStateHolder.a()) {
                // The creation extras are stored only when a() returns true.
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            // Drops the reference to the stored creation extras once the activity is destroyed.
            savedStateHolder.a = null;
        }
    }
}
