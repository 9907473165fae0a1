/*
 * Recomposition callback that calls FansPageScreenKt.FansPageScreen again with the captured
 * modifier, view model, page type and click action, using the composer it receives.
 */
package com.synomex.feature.main.ui.me.relation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RelationHeaderComposable implements Function2 {
   public final Modifier.Companion modifier;
   public final RelationListViewModel viewModel;
   public final PageType pageType;
   public final Function0 onClick;
   public final int changed;

   public RelationHeaderComposable(Modifier.Companion modifier, RelationListViewModel viewModel, PageType pageType, Function0 onClick, int changed) {
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.pageType = pageType;
      this.onClick = onClick;
      this.changed = changed;
   }

   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      Modifier.Companion modifier = this.modifier;
      RelationListViewModel viewModel = this.viewModel;
      PageType pageType = this.pageType;
      Function0 onClick = this.onClick;
      // Bit 0 is set before updateChangedFlags. For example, a changed of 0 becomes 1.
      int flags = this.changed | 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      // FansPageScreen takes the flags and composer first, then the modifier, page type, view
      // model and click action. This order differs from the order of the fields here.
      FansPageScreenKt.FansPageScreen(updatedFlags, composer, modifier, pageType, viewModel, onClick);
      return Unit.INSTANCE;
   }
}
