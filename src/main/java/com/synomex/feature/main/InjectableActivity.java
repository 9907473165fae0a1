/*
 * Base activity that owns a lazily built P7.a_2 and routes g(), the default view-model factory and
 * a holder's lifecycle through it. The constructor registers an InjectOnContextListener, which
 * uses the injected flag and g() once a context becomes available. onCreate keeps the holder from
 * b() only when the application implements Q7.b_2, and onDestroy clears that holder's field.
 */
package com.synomex.feature.main;

import app.ad.BaseActivity2;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of MainActivity that creates its component lazily and has it injected once the context is
 * available.
 */
public abstract class InjectableActivity extends BaseActivity2
		implements Q7.b_2 {

	/**
	 * Volatile so that the unlocked first check in getComponentManager sees a fully built
	 * instance.
	 */
	public volatile P7.a_2 componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public P7.f_2 savedStateHolder;

	public InjectableActivity() {
		addOnContextAvailableListener(new InjectOnContextListener(InjectableActivity.this));
	}

	@Override
	public final Object g() {
		return getComponentManager().g();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return O7.a_2.a(
				this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	@CallSuper
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof Q7.b_2) {
			P7.f_2 holder = getComponentManager().b();
			savedStateHolder = holder;
			if (holder.a()) {
				holder.a = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Null when onCreate skipped the holder.
		if (savedStateHolder != null) {
			savedStateHolder.a = null;
		}
	}

	public final P7.a_2 getComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new P7.a_2(this);
				}
			}
		}
		return componentManager;
	}
}
