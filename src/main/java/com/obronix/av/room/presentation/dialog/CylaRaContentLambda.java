/*
 * Replays a RoomMenuSwitch call with the flag, view-model holder and click callback captured at
 * construction, drawing into the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CylaRaContentLambda implements Function2 {
   public final int $changed;
   public final boolean showAction;
   public final CylaRaViewModels activityCallbacks;
   public final Function0 onClick;

   public CylaRaContentLambda(boolean showAction, CylaRaViewModels activityCallbacks, Function0 onClick, int $changed) {
      this.showAction = showAction;
      this.activityCallbacks = activityCallbacks;
      this.onClick = onClick;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Setting bit 0 of the captured mask forces RoomMenuSwitch to run on restart, and changedArg
      // from invoke is never read.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CylaRaViewModels activityCallbacks = this.activityCallbacks;
      Function0 onClick = this.onClick;
      // Arguments keep the constructor order (showAction, activityCallbacks, onClick), followed by
      // the composer and the refreshed mask.
      CylaRaMenuDialogKt.RoomMenuSwitch(this.showAction, activityCallbacks, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
