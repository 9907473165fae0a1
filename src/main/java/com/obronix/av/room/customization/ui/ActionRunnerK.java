/*
 * Runs one of several stored actions when invoked as a no-argument function, with kind choosing
 * the branch and first and second supplying its inputs. The runtime types of first and second
 * depend on kind, so each branch casts them. Most branches return Unit, but kind 2 returns a
 * boolean read from a state map.
 */
package com.obronix.av.room.customization.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.obronix.av.room.customization.viewmodel.EntrySlipCustomizationViewModel;
import com.obronix.av.room.model.LayoutInfo;
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog;
import com.synomex.feature.main.ui.me.relation.PageType;
import com.synomex.feature.main.ui.me.relation.RelationListActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import libx.android.base.BaseDialog;
import app.log.LogHub;

public final class ActionRunnerK implements Function0 {
   /**
    * Selects the branch in invoke: 0 through 4 each have their own case, and any other value falls
    * to the dialog branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   /**
    * Each constructor must pair kind with objects of the types that branch casts to, or invoke
    * throws ClassCastException.
    */
   public ActionRunnerK(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      boolean fallback = false;
      Object second = this.second;
      Object first = this.first;
      // Every cast below is unchecked until invoke runs, so a mismatched kind and object fails
      // only at call time.
      switch(kind) {
      case 0:
         ((EntrySlipCustomizationViewModel)first).selectItem(null);
         ((Function0)second).invoke();
         return Unit.INSTANCE;
      case 1:
         ((Function1)first).invoke((AudioUserInfoBinding)second);
         return Unit.INSTANCE;
      case 2: {
         // Looks up the flag of the second seat's stream in the state map
         Boolean flag = (Boolean)((Map)((State)((Function0)second).invoke()).getValue())
               .get(((LayoutInfo.Block)((List)first).get(1)).streamId);
         // Yields false when the map has no entry for that stream id or maps it to null; the list
         // needs at least two blocks or get(1) throws.
         return flag != null ? flag.booleanValue() : fallback;
      }
      case 3: {
         ((Function0)second).invoke();
         RelationListActivity.Builder builder = new RelationListActivity.Builder(PageType.FollowerPage.INSTANCE);
         RelationListActivity.ActivityStarter.start((Context)first, builder);
         return Unit.INSTANCE;
      }
      case 4: {
         MutableState state = (MutableState)first;
         // The state is replaced only when the current task is done; otherwise invoke changes
         // nothing and just returns Unit.
         if (((SyncViewLiveTaskRspBinding)state.getValue()).getTaskDone()) {
            LogHub.getMainLog().d("LiveTaskTestScreen: " + (SyncViewLiveTaskRspBinding)state.getValue());
            // The fresh binding takes the long value held in second's state, so second must hold a
            // Number.
            state.setValue(new SyncViewLiveTaskRspBinding(null, false, true, false,
                  ((Number)((MutableState)second).getValue()).longValue(), 0L, 0L, 0L, 233, null));
         }

         return Unit.INSTANCE;
      }
      default: {
         Function1 action = (Function1)first;
         BaseDialog dialog = (NormalDialog)second;
         // The action runs before dismiss, so the callback still receives a dialog that is
         // showing.
         action.invoke(dialog);
         dialog.dismiss();
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Unlike the first constructor, this one takes the function first and kind last, and stores the
    * function in second.
    */
   public ActionRunnerK(Function0 function, Object first, int kind) {
      this.kind = kind;
      this.second = function;
      this.first = first;
   }
}
