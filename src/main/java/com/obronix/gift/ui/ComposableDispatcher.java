/*
 * Serves as a restart lambda for one of two composables, and each constructor fixes which one
 * through kind. The list constructor sets kind 0 and re-calls CountSelector, and the modifier
 * constructor sets kind 1 and re-calls PayAgreementText. Both paths take the composer from the
 * first argument, ignore the changed argument and rebuild flags from stored values.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.synomex.feature.pay.widget.PayAgreementTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
   public final int kind;
   public final Object payload;
   public final int index;
   public final kotlin.Function callback;
   public final int changedFlags;

   public ComposableDispatcher(int index, int changedFlags, List payload, Function1 callback) {
      this.kind = 0;
      this.payload = payload;
      this.index = index;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      int flags;
      Function1 onSelect;
      int selectedIndex;
      List items;
      switch(this.kind) {
      case 0:
         // OR-ing in 1 sets the lowest bit, which Compose's changed-flag convention uses to force
         // the call instead of skipping it. For example, a stored 4 becomes 5 before conversion.
         flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         selectedIndex = this.index;
         onSelect = (Function1)this.callback;
         items = (List)this.payload;
         GiftComposables.CountSelector(selectedIndex, flags, composer, items, onSelect);
         return Unit.INSTANCE;
      default:
         // in this form index holds the changed flags and changedFlags the defaults mask
         flags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
         Function0 onClick = (Function0)this.callback;
         PayAgreementTextKt.PayAgreementText(flags, this.changedFlags, composer, (Modifier)this.payload, onClick);
         return Unit.INSTANCE;
      }
   }

   /**
    * This constructor pairs with the kind 1 branch of invoke, so swapping the two ints here would
    * hand PayAgreementText the wrong masks.
    */
   public ComposableDispatcher(Modifier modifier, Function0 onClick, int changedFlags, int defaults) {
      this.kind = 1;
      this.payload = modifier;
      this.callback = onClick;
      this.index = changedFlags;
      this.changedFlags = defaults;
   }
}
