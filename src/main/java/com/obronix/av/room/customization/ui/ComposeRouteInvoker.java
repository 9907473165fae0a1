/*
 * Two-argument function whose kind picks one of seven targets. Most kinds treat the arguments as a
 * composer and a changed value, and call a composable built from first and second. Kind 4 instead
 * takes two Integers and reports a module show on a square view model. The stored changed value is
 * sent through updateChangedFlags for the composable kinds, but passed unchanged to the report in
 * kind 4.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.obronix.grpc.model.customization.BubbleInfoBinding;
import com.obronix.grpc.model.user.BalanceInfoBinding;
import com.synomex.feature.main.ui.email.EmailBoundPageKt;
import com.synomex.feature.main.ui.email.EmailBoundViewModel;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.profile.MiniProfileDialog;
import com.synomex.feature.profile.MiniProfileViewModel;
import com.synomex.feature.test.ComposeTextActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteInvoker implements Function2 {
   /**
    * Values 0 through 5 have their own case; any other value goes to the test entry list.
    */
   public final int kind;
   public final Object first;
   /**
    * Holds composable flags for most kinds, but kind 4 passes it to reportModuleShow as a plain
    * int.
    */
   public final int changed;
   public final Object second;

   /**
    * Fixes kind at 4, so this constructor always builds the module-show reporter.
    */
   public ComposeRouteInvoker(SquareViewModel viewModel, int changed, Integer second) {
      this.kind = 4;
      this.first = viewModel;
      this.changed = changed;
      this.second = second;
   }

   @Override
   public final Object invoke(Object firstArg, Object secondArg) {
      int changed = this.changed;
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         PreviewScreenKt.BubblePreview((BubbleInfoBinding)first, (Function0)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         com.obronix.gift.widget.GuideBubbleKt.GuideBubble((Modifier)first, (Function0)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         EmailBoundPageKt.EmailBoundPage((EmailBoundViewModel)first, (Function0)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         com.synomex.feature.main.ui.me.widget.MeCardsKt.balanceCard((BalanceInfoBinding)first, (Function0)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      // Both arguments must be non-null Integers, though neither value is used; no composer is
      // involved here.
      case 4:
         ((Integer)firstArg).getClass();
         ((Integer)secondArg).getClass();
         // Only the stored changed value and the boxed second are forwarded; every other slot is
         // null.
         SquareViewModel.reportModuleShow$default((SquareViewModel)first, this.changed, null, null, (Integer)second, null, null, null, 118);
         return Unit.INSTANCE;
      case 5: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         ((MiniProfileDialog)first).MiniProfileScreen((MiniProfileViewModel)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)firstArg;
         ((Integer)secondArg).getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         ((ComposeTextActivity)first).TestEntryList((NavHostController)second, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The general constructor takes kind third and second last, unlike the kind 4 constructor.
    */
   public ComposeRouteInvoker(Object first, int changed, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
   }
}
