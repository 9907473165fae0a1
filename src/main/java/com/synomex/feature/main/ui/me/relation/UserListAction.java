/*
 * Click action that asks the view model to update the relation for the captured user's uid. It
 * passes a ParamPairProvider built from the relation item and the int 5.
 */
package com.synomex.feature.main.ui.me.relation;

import app.tracking.ParamPairProvider;

import com.obronix.grpc.model.user.UserInfoBinding;
import com.synomex.feature.main.ui.me.relation.model.RelationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserListAction implements Function0 {
   public final RelationListViewModel viewModel;
   public final UserInfoBinding user;
   public final RelationItem item;

   public UserListAction(RelationListViewModel viewModel, UserInfoBinding user, RelationItem item) {
      this.viewModel = viewModel;
      this.user = user;
      this.item = item;
   }

   public Object invoke() {
      RelationListViewModel viewModel = this.viewModel;
      long uid = this.user.getUid();
      // The uid comes from the user, while the item only goes into the wrapper.
      // UserListRefreshAction differs only in the wrapper type and its int argument.
      viewModel.updateRelation(new ParamPairProvider(this.item, 5), uid);
      return Unit.INSTANCE;
   }
}
