/*
 * Runs one of three stored actions as a no-argument function, chosen by kind. Kind 0 clears the
 * bubble selection, then runs a callback. Kind 1 copies first's text to the clipboard and shows a
 * toast from a string resource. Any other kind passes a video player to a one-argument callback.
 */
package com.obronix.av.room.customization.ui;

import android.content.Context;

import com.obronix.av.room.customization.viewmodel.BubbleCustomizationViewModel;
import com.synomex.base.utils.ClipboardUtils;
import com.synomex.base.utils.ToastHelper;
import com.synomex.video_sdk.exo.player.player.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToastPlayerActionRunner implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public ToastPlayerActionRunner(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 0:
         ((BubbleCustomizationViewModel)first).selectItem(null);
         ((Function0)second).invoke();
         return Unit.INSTANCE;
      case 1:
         // first must be non-null because toString is called on it; second must be a Context to
         // resolve the toast text.
         ClipboardUtils.copyToClipboard(first.toString(), false);
         // 2131953981: "copied" string resource
         ToastHelper.show(((Context)second).getString(2131953981));
         return Unit.INSTANCE;
      default:
         ((Function1)first).invoke((VideoPlayer)second);
         return Unit.INSTANCE;
      }
   }
}
