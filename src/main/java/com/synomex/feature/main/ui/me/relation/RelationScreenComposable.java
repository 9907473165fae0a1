/*
 * Recomposition callback that calls RelationCards.RelationScreen again with the captured context,
 * count and primary and secondary actions, passing on the composer it receives.
 */
package com.synomex.feature.main.ui.me.relation;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RelationScreenComposable implements Function2 {
   public final Context context;
   public final int count;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final int changed;

   public RelationScreenComposable(Context context, int count, Function0 primaryAction, Function0 secondaryAction, int changed) {
      this.context = context;
      this.count = count;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.changed = changed;
   }

   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      Context context = this.context;
      int count = this.count;
      Function0 primaryAction = this.primaryAction;
      Function0 secondaryAction = this.secondaryAction;
      // Bit 0 is set before updateChangedFlags. For example, a changed of 6 becomes 7. Unlike the
      // entry and content callbacks, no defaults mask is passed.
      int flags = this.changed | 1;
      RelationCards.RelationScreen(context, count, primaryAction, secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
      return Unit.INSTANCE;
   }
}
