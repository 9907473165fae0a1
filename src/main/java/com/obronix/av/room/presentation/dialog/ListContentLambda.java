/*
 * Captures the list, two ints and four callbacks that RoomMemberList takes ahead of its composer
 * and mask, and replays that call with the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
   public final List list;
   public final int $action;
   public final int $count;
   public final Function0 onFirst;
   public final Function0 onSecond;
   public final Function1 onSelect;
   public final Function0 onLongPress;
   public final int $changed;

   public ListContentLambda(List list, int $action, int $count, Function0 onFirst, Function0 onSecond, Function1 onSelect, Function0 onLongPress, int $changed) {
      this.list = list;
      this.$action = $action;
      this.$count = $count;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onSelect = onSelect;
      this.onLongPress = onLongPress;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 set forces RoomMemberList to run on restart, and the captured mask is used in place
      // of changedArg.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      Function1 onSelect = this.onSelect;
      Function0 onLongPress = this.onLongPress;
      // $action and $count go in that order as the second and third parameters. onSelect is the
      // only one-argument callback, and it sits between onSecond and onLongPress.
      RoomMemberDialogs.RoomMemberList(this.list, $action, this.$count, onFirst, onSecond, onSelect, onLongPress, composer, changed);
      return Unit.INSTANCE;
   }
}
