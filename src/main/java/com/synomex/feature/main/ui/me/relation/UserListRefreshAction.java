/*
 * Click action that asks the view model to update the relation for the captured user's uid. It
 * passes a ParamLambda3 built from the relation item and the int 10.
 */
package com.synomex.feature.main.ui.me.relation;

import app.tracking.ParamLambda3;

import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.me.relation.model.RelationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserListRefreshAction implements Function0 {
   public final RelationListViewModel viewModel;
   public final UserInfoBinding user;
   public final RelationItem item;

   public UserListRefreshAction(RelationListViewModel viewModel, UserInfoBinding user, RelationItem item) {
      this.viewModel = viewModel;
      this.user = user;
      this.item = item;
   }

   public Object invoke() {
      RelationListViewModel viewModel = this.viewModel;
      long uid = this.user.getUid();
      // The uid comes from the user, while the item only goes into the wrapper. UserListAction
      // differs only by using ParamPairProvider with 5.
      viewModel.updateRelation(new ParamLambda3(this.item, 10), uid);
      return Unit.INSTANCE;
   }
}
