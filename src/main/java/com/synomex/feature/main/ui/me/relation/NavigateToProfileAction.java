/*
 * Click action that reads the uid from the captured user and calls
 * RelationCardsKt.openFullScreenProfile with the stored context and page type. It returns Unit.
 */
package com.synomex.feature.main.ui.me.relation;

import android.content.Context;

import com.obronix.grpc.model.user.UserInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToProfileAction implements Function0 {
   public final Context context;
   public final PageType pageType;
   public final UserInfoBinding user;

   public NavigateToProfileAction(Context context, PageType pageType, UserInfoBinding user) {
      this.context = context;
      this.pageType = pageType;
      this.user = user;
   }

   public Object invoke() {
      // Only the uid leaves this method. No other field of the user is read here.
      long uid = this.user.getUid();
      RelationCardsKt.openFullScreenProfile(this.context, this.pageType, uid);
      return Unit.INSTANCE;
   }
}
