/*
 * Holds the arguments of one AdminActionGrid call and, when invoked with a Composer, calls
 * AdminActionGrid again with exactly those values. The second invoke argument is never read.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonsLambda implements Function2 {
   public final int $changed;
   public final boolean Manager;
   public final boolean showManage;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final Function0 onThird;

   public ActionButtonsLambda(boolean Manager, boolean showManage, Function0 onFirst, Function0 onSecond, Function0 onThird, int $changed) {
      this.Manager = Manager;
      this.showManage = showManage;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing 1 into the captured mask sets its lowest bit, which Compose treats as a forced
      // update, so the callee runs instead of skipping. updateChangedFlags then adjusts the rest
      // of the mask for reuse on this restart.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CylaRaMenuDialogKt.AdminActionGrid(this.Manager, showManage, onFirst, onSecond, onThird, composer, changed);
      return Unit.INSTANCE;
   }
}
