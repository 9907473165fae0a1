/*
 * Replays one of three composables with a Composer: an invite card, a common share screen or a
 * follow list. Each constructor fixes mode, so the constructor chosen decides the call, and the
 * fields second and third hold different types per mode. invoke copies fields into shared locals
 * whose names do not match their contents in modes 1 and 2, then casts them back for the call.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.AudioInviteCallNtyBinding;
import com.synomex.feature.dialog.share.ShareDialog2;
import com.synomex.feature.main.ui.social.follow.FollowScreens;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareDialogLambda implements Function2 {

   /**
    * 0 from the invite constructor, 1 from the share constructor, 2 from the follow constructor.
    */
   public final int mode;
   public final Object target;
   public final Function0<Unit> onClick;
   /**
    * Holds a Function0 in mode 0, a String in mode 1 and a Function0 in mode 2.
    */
   public final Object second;
   /**
    * Holds a Function0 in mode 0, a String in mode 1 and a List in mode 2.
    */
   public final Object third;
   public final int flags;

   public ShareDialogLambda(
      final AudioInviteCallNtyBinding target,
      final Function0<Unit> onClick,
      final Function0<Unit> second,
      final Function0<Unit> third,
      final int flags
   ) {
      this.mode = 0;
      this.target = target;
      this.onClick = onClick;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * The Function0 parameter comes last here but is stored in onClick.
    */
   public ShareDialogLambda(
      final ShareDialog2 target,
      final String second,
      final String third,
      final Function0 onClick,
      final int flags
   ) {
      this.mode = 1;
      this.target = target;
      this.second = second;
      this.third = third;
      this.onClick = onClick;
      this.flags = flags;
   }

   /**
    * The list goes into third and the fourth argument into second, so fields do not follow
    * parameter order.
    */
   public ShareDialogLambda(
      final SocialSquareViewModel target,
      final List third,
      final Function0 onClick,
      final Function0 second,
      final int flags
   ) {
      this.mode = 2;
      this.target = target;
      this.third = third;
      this.onClick = onClick;
      this.second = second;
      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      ((Number)changedArg).intValue();
      Object third;
      Object target;
      Object second;
      int flags;
      switch (this.mode) {
         case 0:
            third = this.third;
            target = this.target;
            second = this.second;
            flags = this.flags;
            Composer inviteComposer = (Composer)composerArg;
            AudioInviteDialogs.InviteCard(
               (AudioInviteCallNtyBinding)target,
               this.onClick,
               (Function0<Unit>)second,
               (Function0<Unit>)third,
               inviteComposer,
               RecomposeScopeImplKt.updateChangedFlags(flags | 1)
            );
            return Unit.INSTANCE;
         case 1:
            // In this branch the local third holds onClick, target holds the first string and
            // second holds the second string, so CommonShareScreen receives the second field, the
            // third field, then onClick.
            third = this.onClick;
            target = this.second;
            second = this.third;
            flags = this.flags;
            Composer shareComposer = (Composer)composerArg;
            int stable = ShareDialog2.stableFlag;
            ((ShareDialog2)this.target)
               .CommonShareScreen((String)target, (String)second, (Function0<Unit>)third, shareComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
         default:
            // Here target holds the list from third, third holds onClick, and second holds the
            // other callback, so FollowContent receives the view model, the list, onClick, then
            // second.
            third = this.onClick;
            target = this.third;
            second = this.second;
            flags = this.flags;
            Composer followComposer = (Composer)composerArg;
            FollowScreens.FollowContent(
               (SocialSquareViewModel)this.target,
               (List)target,
               (Function0<Unit>)third,
               (Function0<Unit>)second,
               followComposer,
               RecomposeScopeImplKt.updateChangedFlags(flags | 1)
            );
            return Unit.INSTANCE;
      }
   }
}
