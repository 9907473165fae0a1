/*
 * Replays a UserItem call for one user with the modifier, user info, two booleans and two
 * one-argument callbacks captured at construction, drawing into the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveOnlineUserDialogLambda implements Function2 {
   public final int $changed;
   public final Modifier modifier;
   public final AudioUserInfoBinding userInfo;
   public final boolean isSelected;
   public final boolean isEnabled;
   public final Function1 onFirst;
   public final Function1 onSecond;

   public LiveOnlineUserDialogLambda(Modifier modifier, AudioUserInfoBinding userInfo, boolean isSelected, boolean isEnabled, Function1 onFirst, Function1 onSecond, int $changed) {
      this.modifier = modifier;
      this.userInfo = userInfo;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The captured mask gains bit 0 so UserItem is forced to run on this restart; changedArg is
      // not read.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      Function1 onFirst = this.onFirst;
      Function1 onSecond = this.onSecond;
      // isSelected and isEnabled share a type, as do onFirst and onSecond, so a swap would still
      // compile; both pairs are passed in constructor order.
      LiveRoomOnlineUserDialogKt.UserItem(this.modifier, userInfo, this.isSelected, isEnabled, onFirst, onSecond, composer, changed);
      return Unit.INSTANCE;
   }
}
