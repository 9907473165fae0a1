/*
 * Replays one UserInfoItem call with the user info, flag and click callback captured at
 * construction, using the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioUserInfoContentLambda implements Function2 {
   public final int $changed;
   public final AudioUserInfoBinding userInfo;
   public final boolean showAction;
   public final Function0 onClick;

   public AudioUserInfoContentLambda(AudioUserInfoBinding userInfo, boolean showAction, Function0 onClick, int $changed) {
      this.userInfo = userInfo;
      this.showAction = showAction;
      this.onClick = onClick;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The captured mask with bit 0 set forces UserInfoItem to run; the changedArg given to
      // invoke is ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      // userInfo, showAction and onClick are final fields, so repeated invocations pass the same
      // three values.
      RoomUserDialogKt.UserInfoItem(this.userInfo, showAction, onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
