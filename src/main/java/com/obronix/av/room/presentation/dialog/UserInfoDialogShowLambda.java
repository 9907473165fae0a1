/*
 * Replays a UserInfoDialogScreen call with the view model, PK stage state, dialog data, dialog
 * state and dialog action object captured at construction, using the Composer passed to invoke.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogData;
import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogState;
import com.obronix.av.room.presentation.viewmodel.UserViewModel;

import app.priletec.state.PKStageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserInfoDialogShowLambda implements Function2 {
   public final int $changed;
   public final UserViewModel viewModel;
   public final PKStageState state;
   public final CylaRaUserDialogData user;
   public final CylaRaUserDialogState actions;
   /**
    * ProfileActionLambda casts its callback slot to this same action type and calls its onDismiss
    * before starting ChatActivity.
    */
   public final UserInfoDialogKt$ShowUserInfoDialogView$cylaRaActions$1$1 dialogActions;

   public UserInfoDialogShowLambda(UserViewModel viewModel, PKStageState state, CylaRaUserDialogData user,
         CylaRaUserDialogState actions,
         UserInfoDialogKt$ShowUserInfoDialogView$cylaRaActions$1$1 dialogActions, int $changed) {
      this.viewModel = viewModel;
      this.state = state;
      this.user = user;
      this.actions = actions;
      this.dialogActions = dialogActions;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 set forces UserInfoDialogScreen to run on this restart, and changedArg is never
      // read.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CylaRaUserDialogState actions = this.actions;
      UserInfoDialogKt$ShowUserInfoDialogView$cylaRaActions$1$1 dialogActions = this.dialogActions;
      // Parameter order is viewModel, state, user, actions, dialogActions. user and actions have
      // distinct types, CylaRaUserDialogData and CylaRaUserDialogState, so swapping them would not
      // compile.
      UserInfoDialogKt.UserInfoDialogScreen(this.viewModel, state, user, actions, dialogActions, composer, changed);
      return Unit.INSTANCE;
   }
}
