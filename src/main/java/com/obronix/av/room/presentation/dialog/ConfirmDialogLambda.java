/*
 * Holds the arguments of one showDirectionSheet call and replays it when invoked with a Composer,
 * passing the modifier, the enabled state and the three callbacks through unchanged.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {

   public final Modifier modifier;
   public final boolean enabled;
   public final Function0<Unit> onPrimary;
   public final Function0<Unit> onSecondary;
   public final Function0<Unit> onDismiss;
   /**
    * Changed flags from the original call; invoke sets bit 0 on them and passes the result through
    * updateChangedFlags rather than using the changed value it receives.
    */
   public final int flags;

   public ConfirmDialogLambda(
      final Modifier modifier,
      final boolean enabled,
      final Function0<Unit> onPrimary,
      final Function0<Unit> onSecondary,
      final Function0<Unit> onDismiss,
      final int flags
   ) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onDismiss = onDismiss;

      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      // Argument order must match showDirectionSheet's parameter order; the three callbacks share
      // one type, so swapping two of them would still compile but wire the wrong action.
      BottomSheetDialogKt.showDirectionSheet(
         this.modifier,
         this.enabled,
         this.onPrimary,
         this.onSecondary,
         this.onDismiss,
         (Composer)composerArg,
         RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
      );
      return Unit.INSTANCE;
   }
}
