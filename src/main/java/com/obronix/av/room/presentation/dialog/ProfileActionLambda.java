/*
 * Click action with two behaviours, picked by variant, sharing three untyped slots whose types
 * depend on it. Variant 0 calls onDismiss on the user-info dialog action object, then starts
 * ChatActivity for the shown user's uid with the MiniProfile source. Any other variant runs a
 * Function1 with a PathParam at most once, guarded by a MutableState flag.
 */
package com.obronix.av.room.presentation.dialog;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obronix.av.room.presentation.dialog.minicard.CylaRaUserDialogData;
import com.obronix.gift.widget.path.PathParam;
import com.obronix.im.im.presentation.activity.ChatActivity;
import com.obronix.stat.bean.SocialPrivateMsgShowSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileActionLambda implements Function0 {
   // 0: open private chat from the mini profile, otherwise: one-shot path callback
   public final int variant;
   /**
    * Variant 0 casts callback to the dialog action type, context to Context and state to
    * CylaRaUserDialogData; other variants cast them to Function1, PathParam and MutableState. A
    * mismatch throws ClassCastException in invoke.
    */
   public final Object callback;
   public final Object context;
   public final Object state;

   public ProfileActionLambda(Object callback, int variant, Object context, Object state) {
      this.variant = variant;
      this.callback = callback;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object callback = this.callback;
      Object context = this.context;
      Object state = this.state;
      switch (variant) {
         // onDismiss is called before ChatActivity is started, so both happen on every click of
         // this variant.
         case 0: {
            ((UserInfoDialogKt$ShowUserInfoDialogView$cylaRaActions$1$1) callback).onDismiss();
            int stableFlags = ChatActivity.stableFlags;
            ChatActivity.Builder builder = new ChatActivity.Builder(((CylaRaUserDialogData) state).userInfo
                  .getUid(), SocialPrivateMsgShowSource.MiniProfile.stat);
            ChatActivity.ChatActivityStarter.start((Context) context, builder);
            return Unit.INSTANCE;
         }
         default: {
            MutableState mutableState = (MutableState) state;
            // The state must hold a non-null Boolean, since unboxing null throws. The flag is set
            // to true before the callback runs, so later invocations see true and skip, and
            // nothing here sets it back to false.
            if (!(Boolean) mutableState.getValue()) {
               mutableState.setValue(Boolean.TRUE);
               PathParam pathParam = (PathParam) context;
               ((Function1) callback).invoke(pathParam);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
