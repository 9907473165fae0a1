/*
 * Replays a RoomDialogHost call with a captured open state, view-model holder and dismiss callback
 * each time it is invoked with a Composer.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CylaRaMicLambda implements Function2 {

   public final boolean isOpen;
   public final CylaRaViewModels host;
   public final Function0<Unit> onDismiss;
   public final int flags;

   public CylaRaMicLambda(
      final boolean isOpen,
      final CylaRaViewModels host,
      final Function0<Unit> onDismiss,
      final int flags
   ) {
      this.isOpen = isOpen;
      this.host = host;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      ((Number)changedArg).intValue();
      // The captured flags get bit 0 set and go through RecomposeScopeImplKt.a; the changed value
      // passed to invoke does not reach this call.
      RoomUserDialogKt2.RoomDialogHost(
         this.isOpen,
         this.host,
         this.onDismiss,
         (Composer)composerArg, RecomposeScopeImplKt.a(this.flags | 1));
      return Unit.a;
   }
}
