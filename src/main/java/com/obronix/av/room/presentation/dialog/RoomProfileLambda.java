/*
 * Captures every argument of a RoomUserSheet call and replays it when invoked with a Composer, so
 * the sheet can be redrawn with the same view model, profile, member list and callbacks.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomProfileLambda implements Function2 {

   public final UserViewModel userViewModel;
   /**
    * Forwarded to RoomUserSheet as its second argument; it is separate from changedFlags, which is
    * the only value altered before the call.
    */
   public final int flags;
   public final RoomProfileBinding profile;
   /**
    * Raw List passed straight through; its element type is not checked here.
    */
   public final List members;
   public final Function1 onSelect;
   public final Function0<Unit> onAction;
   public final Function1 onItemClick;
   public final int changedFlags;

   public RoomProfileLambda(
      final UserViewModel userViewModel,
      final int flags,
      final RoomProfileBinding profile,
      final List members,
      final Function1 onSelect,
      final Function0<Unit> onAction,
      final Function1 onItemClick,
      final int changedFlags
   ) {
      this.userViewModel = userViewModel;
      this.flags = flags;
      this.profile = profile;
      this.members = members;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.onItemClick = onItemClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      ((Number)changedArg).intValue();
      // Argument order must match RoomUserSheet; onSelect and onItemClick are both Function1, so
      // swapping them would compile silently. changedFlags gets bit 0 set and goes through
      // RecomposeScopeImplKt.a.
      RoomUserDialogKt2.RoomUserSheet(
         this.userViewModel,
         this.flags,
         this.profile,
         this.members,
         this.onSelect,
         this.onAction,
         this.onItemClick,
         (Composer)composerArg,
         RecomposeScopeImplKt.a(this.changedFlags | 1)
      );
      return Unit.a;
   }
}
