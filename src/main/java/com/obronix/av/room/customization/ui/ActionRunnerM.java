/*
 * Runs one of three stored actions as a no-argument function. Kind 0 clears the bubble selection,
 * then runs a callback. Kind 1 logs the room id and refreshes the view model's list. Any other
 * kind runs a callback, then opens the friend list.
 */
package com.obronix.av.room.customization.ui;

import android.content.Context;

import com.obronix.av.room.customization.viewmodel.BubbleCustomizationViewModel;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;
import com.synomex.feature.main.ui.me.relation.PageType;
import com.synomex.feature.main.ui.me.relation.RelationListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.log.LogHub;

public final class ActionRunnerM implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public ActionRunnerM(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      Object first = this.first;
      Object second = this.second;
      // The casts depend on kind matching the stored objects; a mismatch throws ClassCastException
      // when invoked.
      switch(kind) {
      case 0:
         ((BubbleCustomizationViewModel)first).selectItem(null);
         ((Function0)second).invoke();
         return Unit.INSTANCE;
      case 1:
         // The log line is built from the room id before the refresh, so first must be a room
         // profile for this kind.
         LogHub.getDefaultLog().d("pageViewDurationFlowTimer: live=" + ((RoomProfileBinding)first).getRoomId() + ", onCompleted");
         ((ForYouViewModel)second).refreshForYouListByLiveDuration();
         return Unit.INSTANCE;
      default: {
         ((Function0)second).invoke();
         RelationListActivity.Builder builder = new RelationListActivity.Builder(PageType.FriendPage.INSTANCE);
         RelationListActivity.ActivityStarter.start((Context)first, builder);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Fixes kind at 2, so an instance built here always takes the default friend-list branch.
    */
   public ActionRunnerM(Context context, Function0 onClick) {
      this.kind = 2;
      this.second = onClick;
      this.first = context;
   }
}
