/*
 * Restart lambda shared by three composables that each take only a Modifier. It replays
 * RoomMemberDialogs.EmptyState, ApplyUserListPanel.EmptyState or MineChatRoomKt.ChatRoomEntry with
 * the captured modifier and mask.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.screen.liveMultiMic.ApplyUserListPanel;
import com.synomex.feature.main.ui.social.mine.MineChatRoomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
   // selects which composable is restarted
   public final int variant;
   public final Modifier modifier;
   public final int $changed;

   /**
    * Any variant other than 0 or 1, negatives included, reaches the ChatRoomEntry branch.
    */
   public ModifierContentLambda(Modifier modifier, int $changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.$changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      switch (variant) {
         case 0: {
            // Each branch sets bit 0 of the captured mask so the chosen composable runs rather
            // than skips, and changedArg is ignored.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            RoomMemberDialogs.EmptyState(modifier, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ApplyUserListPanel.EmptyState(modifier, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            MineChatRoomKt.ChatRoomEntry(modifier, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
