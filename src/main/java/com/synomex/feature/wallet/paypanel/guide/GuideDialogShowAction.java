/*
 * No-argument callback that passes its dialog to dismissDialog and returns whatever that call
 * returns.
 */
package com.synomex.feature.wallet.paypanel.guide;

import kotlin.jvm.functions.Function0;

public final class GuideDialogShowAction implements Function0 {
   public final GuidePayMissAccountIdDialog dialog;

   public GuideDialogShowAction(GuidePayMissAccountIdDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      return GuidePayMissAccountIdDialog$Panel$1$1$1$1$1.dismissDialog(this.dialog);
   }
}
