/*
 * Base activity that lazily creates one P7.a_2, passes g() and the default view-model factory
 * through it, and links a P7.f_2 holder to the lifecycle. A VideoSearchInjector is registered at
 * construction. onCreate fills the holder only if the application implements Q7.b_2, and onDestroy
 * clears the holder's field.
 */
package com.synomex.feature.search.video;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;

public abstract class VideoSearchBaseActivity extends BaseActivity2 implements Q7.b_2 {

    public volatile P7.a_2 componentManager;
    public final Object componentLock = new Object();
    public P7.f_2 savedStateHolder;
    public boolean injected = false;

    public VideoSearchBaseActivity() {
        // VideoSearchInjector sets injected and requires this activity to be a VideoSearchActivity
        // once a context is available.
        addOnContextAvailableListener(new VideoSearchInjector(this));
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    // Ленивая потокобезопасная инициализация менеджера компонентов.
    public final P7.a_2 getComponentManager() {
        // volatile plus the locked second null check mean simultaneous first calls produce a
        // single instance; later calls skip the lock.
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
        // If the application lacks Q7.b_2, savedStateHolder remains null; onDestroy's null check
        // covers that case.
        if (getApplication() instanceof Q7.b_2) {
            P7.a_2 mgr = getComponentManager();
            savedStateHolder = mgr.b();
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            // Releases the stored creation extras after destruction.
            savedStateHolder.a = null;
        }
    }
}
