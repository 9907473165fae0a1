/*
 * Recomposition callback for one language row. When Compose invokes it with a Composer, it calls
 * LanguageItem again on the stored activity, using the captured language, selected flag and click
 * action.
 */
package com.synomex.feature.main.ui.me.language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageScreenComposable implements Function2 {
   public final LanguageActivity activity;
   public final String language;
   public final boolean selected;
   public final Function0 onClick;
   public final int changed;

   public LanguageScreenComposable(LanguageActivity activity, String language, boolean selected, Function0 onClick, int changed) {
      this.activity = activity;
      this.language = language;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
   }

   /**
    * The Int argument Compose passes is converted but not used. The captured changed field
    * supplies the flags instead.
    */
   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      int stable = LanguageActivity.$stable;
      // Bit 0 is set on the captured mask before updateChangedFlags. For example, a changed of 4
      // becomes 5.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      boolean selected = this.selected;
      Function0 onClick = this.onClick;
      this.activity.LanguageItem(this.language, selected, onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
