/*
 * Wraps a call to the Backdrop composable so it can be re-invoked with a composer and a changed
 * argument. It holds the colour, click callback, content and flag values captured when it was
 * built.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
   public final long backgroundColor;
   public final Function0 onClick;
   public final ComposableLambdaImpl content;
   public final int changed;
   public final int defaults;

   public ComposableLambdaInvoker(long backgroundColor, Function0 onClick, ComposableLambdaImpl content, int changed, int defaults) {
      this.backgroundColor = backgroundColor;
      this.onClick = onClick;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The stored flags, not the argument, drive the call: with changed 0, the value passed in is
      // 1.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      ComposableLambdaImpl content = this.content;
      int defaults = this.defaults;
      PreviewScreenKt.Backdrop(this.backgroundColor, onClick, content, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
