/*
 * Captures the arguments of a RoomEditManagerDialog call and replays them on invoke. It passes the
 * Composer it receives and a refreshed changed mask, and it does not read the second invoke
 * argument.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContentLambda implements Function2 {
   public final int $changed;
   public final boolean showAction;
   public final CylaRaViewModels activityCallbacks;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final Function0 onThird;

   public ActionRowContentLambda(boolean showAction, CylaRaViewModels activityCallbacks, Function0 onFirst, Function0 onSecond, Function0 onThird, int $changed) {
      this.showAction = showAction;
      this.activityCallbacks = activityCallbacks;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Setting bit 0 forces RoomEditManagerDialog to run rather than skip, and updateChangedFlags
      // rewrites the captured flags for this restart.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      Function0 onSecond = this.onSecond;
      Function0 onThird = this.onThird;
      // The three callbacks keep their order, so onFirst, onSecond and onThird fill
      // RoomEditManagerDialog's third, fourth and fifth parameters; swapping them would wire the
      // wrong actions.
      RoomMemberDialogs.RoomEditManagerDialog(this.showAction, activityCallbacks, onFirst, onSecond, onThird, composer, changed);
      return Unit.INSTANCE;
   }
}
