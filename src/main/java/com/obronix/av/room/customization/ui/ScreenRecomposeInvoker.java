/*
 * Re-invokes one of five composables with a composer and a changed value. Kind chooses which
 * composable to call; primary and secondary take the types that call needs. Only the stored flags,
 * after updateChangedFlags, reach the composable, and the incoming value is only null-checked.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.msg.CustomSticker;
import com.obronix.grpc.model.customization.BackgroundInfoBinding;
import com.obronix.grpc.model.user.VipInfoBinding;
import com.synomex.feature.video.VideoDetailMainExtraViewModel;
import com.synomex.feature.wallet.recalloffer.RecallOfferDialog;
import com.synomex.feature.wallet.recalloffer.RecallOfferViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeInvoker implements Function2 {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final int changed;

   /**
    * Argument order is primary, changed, kind, secondary; the types of primary and secondary must
    * match the branch that kind selects.
    */
   public ScreenRecomposeInvoker(Object primary, int changed, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object secondary = this.secondary;
      Object primary = this.primary;
      int changed = this.changed;
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      Integer changedValue = (Integer)changedArg;
      switch(kind) {
      case 0: {
         // Unboxing throws if the argument is null; later branches use getClass for the same
         // check.
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         PreviewScreenKt.RoomBackgroundPanel((BackgroundInfoBinding)primary, (Function0)secondary, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 1: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // In this kind, secondary is a one-argument callback, unlike the no-argument callbacks in
         // kinds 0 and 2.
         com.obronix.av.room.presentation.screen.micsticker.MicStickerPanelKt.MicStickerItem((CustomSticker)primary, (Function1)secondary, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 2: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         com.synomex.feature.main.ui.me.widget.MeCardsKt.vipCard((VipInfoBinding)primary, (Function0)secondary, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 3: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Here primary is a modifier and secondary a view model, so no callback is passed at all.
         com.synomex.feature.video.ui.dialog.widget.VideoExtraWidgetsKt.VideoDetailExtraPanel((Modifier)primary, (VideoDetailMainExtraViewModel)secondary, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      // Kinds 4 and above call a member on primary, so primary must be the dialog that owns the
      // screen.
      default: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         ((RecallOfferDialog)primary).RecallOfferScreen((RecallOfferViewModel)secondary, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }
}
