/*
 * Replays a RoomUserInfoDialog call for one user. It combines a room profile, a user view model
 * and the user's info with a flag and a dismiss callback, all captured at construction.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserProfileContentLambda implements Function2 {
   public final int $changed;
   public final boolean $showAction;
   public final RoomProfileBinding profile;
   public final UserViewModel viewModel;
   public final AudioUserInfoBinding userInfo;
   public final Function0 onDismiss;

   public UserProfileContentLambda(boolean $showAction, RoomProfileBinding profile, UserViewModel viewModel, AudioUserInfoBinding userInfo, Function0 onDismiss, int $changed) {
      this.$showAction = $showAction;
      this.profile = profile;
      this.viewModel = viewModel;
      this.userInfo = userInfo;
      this.onDismiss = onDismiss;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 set forces RoomUserInfoDialog to run instead of skipping, and changedArg is ignored.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      // Arguments follow the constructor order exactly, with $showAction first and onDismiss last
      // before the composer and mask.
      RoomUserDialogKt.RoomUserInfoDialog(this.$showAction, profile, viewModel, userInfo, onDismiss, composer, changed);
      return Unit.INSTANCE;
   }
}
