/*
 * Replays a CountActionButton call with the count, $action value and two callbacks captured at
 * construction, drawing into the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundaryContentLambda implements Function2 {
   public final int count;
   public final int $action;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final int $changed;

   public BoundaryContentLambda(int count, int $action, Function0 onFirst, Function0 onSecond, int $changed) {
      this.count = count;
      this.$action = $action;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 set forces CountActionButton to run on this restart instead of skipping it, and
      // updateChangedFlags adapts the captured mask.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      Function0 onFirst = this.onFirst;
      Function0 onSecond = this.onSecond;
      // count and $action are passed through unchanged; this class checks no range on either.
      RoomMemberDialogs.CountActionButton(this.count, $action, onFirst, onSecond, composer, changed);
      return Unit.INSTANCE;
   }
}
