/*
 * Restart lambda shared by two composables of similar shape, told apart by which constructor built
 * it. The first constructor sets variant 0 and replays UserSelectDialog; the second sets 1 and
 * replays SubscriptionPackItem. Both store an object, a flag, a Function1 and an extra value whose
 * type follows the variant.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.viewmodel.UserViewModel;
import com.synomex.feature.wallet.model.ProductDetailsSelf;
import com.synomex.feature.wallet.screen.SubscriptionPackItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletOrProfileLambda implements Function2 {
   // 0: user select dialog, 1: subscription pack item
   public final int variant;
   /**
    * Holds a UserViewModel for variant 0 and a ProductDetailsSelf for variant 1, and invoke casts
    * it back accordingly.
    */
   public final Object target;
   public final boolean enabled;
   public final Function1 onSelect;
   /**
    * Holds a Function0 click callback for variant 0 and a String for variant 1. The typed
    * constructors keep this pairing, so the casts in invoke hold.
    */
   public final Object extra;
   public final int $changed;

   public WalletOrProfileLambda(UserViewModel target, boolean enabled, Function1 onSelect, Function0 extra, int $changed) {
      variant = 0;
      this.target = target;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.extra = extra;
      this.$changed = $changed;
   }

   /**
    * The parameter order differs from the other constructor: extra comes second here, before
    * enabled.
    */
   public WalletOrProfileLambda(ProductDetailsSelf target, String extra, boolean enabled, Function1 onSelect, int $changed) {
      variant = 1;
      this.target = target;
      this.extra = extra;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each constructor sets variant to a constant, so it is only ever 0 or 1 and default handles
      // exactly variant 1.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Bit 0 set forces UserSelectDialog to run on restart, and changedArg is not read.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            Function1 onSelect = this.onSelect;
            Function0 onClick = (Function0) this.extra;
            UserSelectDialogKt.UserSelectDialog((UserViewModel) this.target, this.enabled, onSelect, onClick, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // The same mask step forces SubscriptionPackItem to run rather than skip.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ProductDetailsSelf product = (ProductDetailsSelf) this.target;
            boolean enabled = this.enabled;
            Function1 onSelect = this.onSelect;
            SubscriptionPackItemKt.SubscriptionPackItem(product, (String) this.extra, enabled, onSelect, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
