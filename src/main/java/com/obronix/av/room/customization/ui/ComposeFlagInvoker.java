/*
 * Wraps a call to PreviewScreen so it can be re-invoked with a composer. It uses its stored flip
 * flag, switch callback and flag values, and ignores the incoming changed value.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFlagInvoker implements Function2 {
   public final Function0 onSwitch;
   public final boolean isCameraFlip;
   public final int changed;
   public final int defaults;

   public ComposeFlagInvoker(boolean isCameraFlip, Function0 onSwitch, int changed, int defaults) {
      this.onSwitch = onSwitch;
      this.isCameraFlip = isCameraFlip;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      boolean isCameraFlip = this.isCameraFlip;
      // PreviewScreen takes the flags and composer before the callback and the boolean, an order
      // unlike the constructor's.
      PreviewScreenKt.PreviewScreen(updatedChanged, defaults, composer, this.onSwitch, isCameraFlip);
      return Unit.INSTANCE;
   }
}
