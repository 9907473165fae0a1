/*
 * Restart lambda for two composables that share one shape: a single argument plus composer and
 * mask. Unlike most lambdas in this package, its constructor takes $changed first and the argument
 * last.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.widget.FollowStateButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * onSelect must be an CylaRaViewModels for variant 0 and a Function0 for any other value. A
 * mismatch throws ClassCastException in invoke.
 */
public final class FollowButtonLambda implements Function2 {
   // 0: live share dialog, otherwise: follow add icon
   public final int variant;
   public final Object onSelect;
   public final int $changed;

   public FollowButtonLambda(int $changed, int variant, Object onSelect) {
      this.variant = variant;
      this.onSelect = onSelect;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // variant is final, so each instance always takes the same branch.
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      switch (variant) {
         case 0: {
            // Both branches derive the mask the same way: bit 0 set forces the chosen composable
            // to run instead of skipping, and changedArg is ignored.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ShareDialogsKt.LiveShareDialog((CylaRaViewModels) onSelect, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            FollowStateButtonKt.FollowAddIcon((Function0) onSelect, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
