/*
 * Re-runs one of five composable functions from captured arguments each time Compose invokes it
 * with a Composer. The constructor stores a mode that selects the call, two untyped arguments and
 * the caller's changed flags. invoke casts target and extra to the types the chosen call expects.
 * Modes 0 to 3 each pick a fixed call. Any other mode falls through to the task screen, so an
 * unknown mode renders that screen rather than throwing here. Each branch returns Unit.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.av.room.presentation.screen.widget.RankBadgeKt;
import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.obronix.im.im.model.ChatUserInfo;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.synomex.feature.main.ui.me.dialog.GameNewUserDialog;
import com.synomex.feature.main.ui.task.EmailBoundTaskKt;
import com.synomex.feature.main.ui.task.EmailBoundTaskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.viewmodels.RoomViewModels;

public final class ComposeDispatchLambda implements Function2 {

   /**
    * Selects the branch in invoke; values outside 0 to 3 reach the default branch.
    */
   public final int mode;
   /**
    * Untyped capture whose real type depends on mode; for example, mode 1 expects a Modifier here
    * and a RoomViewModels in extra, and a mismatch fails with ClassCastException only when invoke
    * runs.
    */
   public final Object target;
   public final Object extra;
   /**
    * Changed flags captured from the caller; every branch sets bit 0 on them and passes the result
    * through updateChangedFlags instead of using the changed value given to invoke.
    */
   public final int flags;

   public ComposeDispatchLambda(
      final Object target,
      final int flags,
      final int mode,
      final Object extra
   ) {
      this.mode = mode;
      this.target = target;
      this.extra = extra;
      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      ((Number)changedArg).intValue();
      switch (this.mode) {
         case 0:
            // Mode 0: target is CylaRaViewModels and extra is a Function0.
            CylaRaMenuDialogKt.RoomMenuContent(
               (CylaRaViewModels)this.target,
               (Function0<Unit>)this.extra,
               (Composer)composerArg,
               RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 1:
            RankBadgeKt.RankBadgeFromViewModel(
               (Modifier)this.target,
               (RoomViewModels)this.extra,
               (Composer)composerArg,
               RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 2:
            ChatViewHolderKt.OtherUserRow(
               (ChatUserInfo)this.target,
               (ComposableLambdaImpl)this.extra,
               (Composer)composerArg,
               RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
         case 3:
            GameNewUserDialog dialog = (GameNewUserDialog)this.target;
            PopUpItemBinding bonus = (PopUpItemBinding)this.extra;
            int stable = GameNewUserDialog.stableFlag;
            // DialogContent is an instance method, so the captured dialog is the receiver and
            // extra supplies the pop-up item argument.
            dialog.DialogContent(bonus, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         // Reached for mode 4 and for any other value not matched above.
         default:
            EmailBoundTaskKt.TaskScreen(
               (EmailBoundTaskViewModel)this.target,
               (Function0)this.extra,
               (Composer)composerArg,
               RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
            );
            return Unit.INSTANCE;
      }
   }
}
