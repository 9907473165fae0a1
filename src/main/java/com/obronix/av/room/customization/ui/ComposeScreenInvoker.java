/*
 * Re-invokes one of two composables with a composer and a changed value. Kind 0 renders an
 * entry-slip preview. Kind 1 renders the PK reject view. The stored flags, not the incoming value,
 * are passed to the composable.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.model.InvitePkConnectRejectState;
import com.obronix.grpc.model.customization.EntrySlipInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenInvoker implements Function2 {
   public final int kind;
   /**
    * Subject, extra and action change meaning by kind; each constructor places its arguments so
    * the branch casts match.
    */
   public final Object subject;
   public final Object extra;
   public final Function0 action;
   public final int changed;

   /**
    * Fixes kind at 0, storing the modifier as subject and the entry slip as extra.
    */
   public ComposeScreenInvoker(Modifier modifier, EntrySlipInfoBinding entrySlip, Function0 onDismiss, int changed) {
      this.kind = 0;
      this.subject = modifier;
      this.extra = entrySlip;
      this.action = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch(kind) {
      case 0: {
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         EntrySlipInfoBinding entrySlip = (EntrySlipInfoBinding)this.extra;
         Function0 onDismiss = this.action;
         PreviewScreenKt.EntrySlipPreview((Modifier)subject, entrySlip, onDismiss, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      default: {
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         // Action is passed before extra here; in kind 1, extra holds the second callback, so the
         // order sets which callback goes in which parameter.
         com.obronix.av.room.presentation.screen.liveGaldeTo.InvitePkRejectViewKt.InvitePkRejectView((InvitePkConnectRejectState)subject,
               this.action, (Function0)this.extra, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Fixes kind at 1, with the cancel callback in action and the again callback in extra.
    */
   public ComposeScreenInvoker(InvitePkConnectRejectState rejectState, Function0 onCancel, Function0 onAgain, int changed) {
      this.kind = 1;
      this.subject = rejectState;
      this.action = onCancel;
      this.extra = onAgain;
      this.changed = changed;
   }
}
