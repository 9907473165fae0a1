/*
 * Recomposition callback that calls RelationCards.RelationEntry again with the captured enter
 * source and title, passing on the composer it receives.
 */
package com.synomex.feature.main.ui.me.relation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelationEntryComposable implements Function2 {
   public final LiveChatroomEnterSource enterSource;
   public final String title;
   public final int changed;
   public final int defaults;

   public RelationEntryComposable(LiveChatroomEnterSource enterSource, String title, int changed, int defaults) {
      this.enterSource = enterSource;
      this.title = title;
      this.changed = changed;
      this.defaults = defaults;
   }

   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      LiveChatroomEnterSource enterSource = this.enterSource;
      String title = this.title;
      // Bit 0 is set on the captured mask before updateChangedFlags. For example, a changed of 2
      // becomes 3. The defaults mask is forwarded untouched.
      int flags = this.changed | 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      int defaults = this.defaults;
      RelationCards.RelationEntry(enterSource, title, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
