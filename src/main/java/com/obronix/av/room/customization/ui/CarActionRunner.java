/*
 * Runs one of three stored actions as a no-argument function, chosen by kind. Kind 0 clears the
 * car selection, then calls a callback. Kind 1 updates the room view model's state, then calls a
 * callback. Any other kind passes a user to a one-argument callback.
 */
package com.obronix.av.room.customization.ui;

import com.obronix.av.room.customization.viewmodel.CarCustomizationViewModel;
import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarActionRunner implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public CarActionRunner(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
      case 0:
         ((CarCustomizationViewModel)first).selectItem(null);
         ((Function0)second).invoke();
         return Unit.INSTANCE;
      case 1:
         ((CylaRaViewModels)first).activity.getRoomViewModel().updateState(true);
         ((Function0)second).invoke();
         return Unit.INSTANCE;
      default:
         ((Function1)first).invoke((AudioUserInfoBinding)second);
         return Unit.INSTANCE;
      }
   }
}
