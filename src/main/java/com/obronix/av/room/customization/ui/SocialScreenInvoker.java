/*
 * Re-invokes one of four composables with a composer and a changed value, chosen by kind. Subject,
 * action and extra carry different types per kind, so each branch casts them to the types its
 * composable needs. The stored flags go through updateChangedFlags before the call.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.customization.AvatarInfoBinding;
import com.obronix.grpc.model.customization.BackgroundInfoBinding;
import com.synomex.feature.main.ui.MainPageScreenKt;
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialScreenInvoker implements Function2 {
   public final int kind;
   /**
    * In kinds 0 and 1, extra is a one-argument callback; in kind 2 it is a square view model; in
    * the last branch it is a social view model.
    */
   public final Object subject;
   public final Object extra;
   public final Object action;
   public final int changed;

   /**
    * Fixes kind at 3, so this constructor always reaches the empty-state branch.
    */
   public SocialScreenInvoker(Modifier modifier, SocialSquareViewModel viewModel, Function0 onAction, int changed) {
      this.kind = 3;
      this.subject = modifier;
      this.extra = viewModel;
      this.action = onAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      Integer changedValue = (Integer)changedArg;
      switch(kind) {
      case 0: {
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Action is the no-argument callback and extra the one-argument callback; swapping them
         // would throw at the casts.
         AvatarCustomizationScreenKt.AvatarCustomizationItem((AvatarInfoBinding)subject, (Function0)action, (Function1)this.extra, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 1: {
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         BackgroundCustomizationScreenKt.BackgroundCustomizationItem((BackgroundInfoBinding)subject, (Function0)action, (Function1)this.extra, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 2: {
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // In this kind, action holds a view model rather than a callback.
         MainPageScreenKt.MainOverlays((MainUIViewModel)subject, (MainRecLiveDialogViewModel)action, (SquareViewModel)this.extra,
               composer, updatedChanged);
         return Unit.INSTANCE;
      }
      // Kinds 3 and above render the empty state, with extra as its view model and action as its
      // callback.
      default: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         SocialSquareViewModel viewModel = (SocialSquareViewModel)this.extra;
         Function0 onAction = (Function0)action;
         com.synomex.feature.main.ui.social.live.SocialLiveEmptyStateKt.renderEmptyState((Modifier)subject, viewModel, onAction, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Parameter order is subject, action, extra, changed, kind, which differs from the order of the
    * fields.
    */
   public SocialScreenInvoker(Object subject, Object action, Object extra, int changed, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.action = action;
      this.extra = extra;
      this.changed = changed;
   }
}
