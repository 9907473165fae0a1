/*
 * Zero-argument action bound to a RoomViewModel that calls showAddManageDialog with a fixed flag
 * chosen by variant, so one class yields both the showing and the hiding action.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.av.room.presentation.viewmodel.RoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomOnlineToggleAction implements Function0 {
   // 0 shows the dialog, otherwise hides it
   public final int variant;
   public final RoomViewModel roomViewModel;

   public RoomOnlineToggleAction(RoomViewModel roomViewModel, int variant) {
      this.variant = variant;
      this.roomViewModel = roomViewModel;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            roomViewModel.showAddManageDialog(true);
            return Unit.INSTANCE;
         default:
            // Every variant other than 0, negatives included, lands here and passes false.
            roomViewModel.showAddManageDialog(false);
            return Unit.INSTANCE;
      }
   }
}
