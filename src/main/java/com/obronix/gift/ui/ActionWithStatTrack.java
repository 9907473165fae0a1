/*
 * Stores a callback and an int so they can run later as a no-argument function. Kind 0 passes the
 * boxed value to a one-argument callback. Any other kind runs a no-argument callback and then
 * reports a play action carrying the value.
 */
package com.obronix.gift.ui;

import app.codes.IntCodeBig30;

import com.synomex.common.stat.mtd.StatMtdVideoUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWithStatTrack implements Function0 {
   public final int kind;
   public final kotlin.Function callback;
   public final int value;

   public ActionWithStatTrack(kotlin.Function callback, int value, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0:
         Integer boxedValue = this.value;
         ((Function1) this.callback).invoke(boxedValue);
         return Unit.INSTANCE;
      default:
         ((Function0) this.callback).invoke();
         StatMtdVideoUtils.reportPlayAction(IntCodeBig30.instance, null, null, null, null, 0, 0, null, this.value, 0xfe);
         return Unit.INSTANCE;
      }
   }
}
