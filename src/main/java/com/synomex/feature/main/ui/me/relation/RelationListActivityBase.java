/*
 * Base activity that supplies a lazily created ActivityComponentManager and ties it to the
 * activity lifecycle. The constructor registers a ContextAvailableListener of kind 0, which calls
 * get() once to fetch the component. onCreate stores the manager's component holder and, when the
 * holder needs extras, fills in the default view-model creation extras; onDestroy clears them
 * again. View models are built through ViewModelFactories wrapping the default factory.
 */
package com.synomex.feature.main.ui.me.relation;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ad.BaseActivity2;
import component.ActivityComponentHolder;
import component.ActivityComponentManager;
import factory.ViewModelFactories;
import app.util.Supplier;

public abstract class RelationListActivityBase extends BaseActivity2 implements Supplier {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public ActivityComponentHolder componentSavedState;
   public boolean injected = false;

   public RelationListActivityBase() {
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 0));
   }

   public final ActivityComponentManager componentManager() {
      // The volatile field is read without the lock and checked again inside it. This way only one
      // manager is created, even if threads race on the first call.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public final Object get() {
      return this.componentManager().get();
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Holder setup only happens when the application itself is a Supplier. Otherwise
      // componentSavedState stays null and onDestroy skips the clearing.
      if (this.getApplication() instanceof Supplier) {
         ActivityComponentHolder holder = this.componentManager().componentHolder();
         this.componentSavedState = holder;
         if (holder.needsExtras()) {
            ActivityComponentHolder savedState = this.componentSavedState;
            savedState.extras = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   public final void onDestroy() {
      super.onDestroy();
      ActivityComponentHolder holder = this.componentSavedState;
      // The null check covers the case where onCreate skipped holder setup.
      if (holder != null) {
         this.componentSavedState.extras = null;
      }

   }
}
