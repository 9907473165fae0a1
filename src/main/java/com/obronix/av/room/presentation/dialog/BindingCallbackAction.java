/*
 * Zero-argument action that hands one captured AudioUserInfoBinding to a one-argument callback, so
 * a parameterless click handler can report which user it belongs to.
 */
package com.obronix.av.room.presentation.dialog;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BindingCallbackAction implements Function0 {
   // both variants pass the binding to the callback
   public final int variant;
   public final Function1 callback;
   public final AudioUserInfoBinding binding;

   public BindingCallbackAction(Function1 callback, AudioUserInfoBinding binding, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.binding = binding;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // The callback's own return value is dropped, and invoke returns Unit.INSTANCE.
            callback.invoke(binding);
            return Unit.INSTANCE;
         }
         default: {
            callback.invoke(binding);
            return Unit.INSTANCE;
         }
      }
   }
}
