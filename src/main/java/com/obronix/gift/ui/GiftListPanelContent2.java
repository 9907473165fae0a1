/*
 * Captures every argument of a gift list render call so that Compose can re-run renderGifts when
 * the scope recomposes. The gifts, modifier, gift info, tab state, tab indices and callbacks all
 * come back unchanged. The composer comes from invoke's first argument and the changed argument is
 * unused. Flags are rebuilt from the stored mask with the low bit set.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.gift.RoomSeatState;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GiftListPanelContent2 implements Function2 {
   public final List gifts;
   public final Modifier modifier;
   public final GiftInfoBinding giftInfo;
   public final RoomSeatState.SeatContent tabState;
   public final int selectedTab;
   public final int tabCount;
   public final Function1 onTabSelected;
   public final Function1 onGiftSelected;
   public final int changedFlags;

   public GiftListPanelContent2(List gifts, Modifier modifier, GiftInfoBinding giftInfo, RoomSeatState.SeatContent tabState, int selectedTab, int tabCount, Function1 onTabSelected, Function1 onGiftSelected, int changedFlags) {
      this.gifts = gifts;
      this.modifier = modifier;
      this.giftInfo = giftInfo;
      this.tabState = tabState;
      this.selectedTab = selectedTab;
      this.tabCount = tabCount;
      this.onTabSelected = onTabSelected;
      this.onGiftSelected = onGiftSelected;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Setting bit 1 before updateChangedFlags forces the re-run, so a stored 0 becomes 1 before
      // conversion.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      RoomSeatState.SeatContent tabState = this.tabState;
      Function1 onTabSelected = this.onTabSelected;
      Function1 onGiftSelected = this.onGiftSelected;
      // The argument order must match renderGifts exactly, since several parameters share types
      // (two Function1 and two int) and a swap would still compile.
      GiftListPanelKt.renderGifts(this.gifts, this.modifier, this.giftInfo, tabState, this.selectedTab, this.tabCount, onTabSelected, onGiftSelected, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
