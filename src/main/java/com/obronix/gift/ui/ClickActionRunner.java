/*
 * Runs one of five click actions, picked by kind, when invoked with no arguments. Target and extra
 * are untyped and each branch casts them as it needs, so callers must pair kind with matching
 * objects. The branches hide a state flag and then run a callback, or run an optional callback and
 * then open friends, or pass a menu entry's id on. The others forward the pager's current page to
 * a view model, or request an account verification code and close the bind dialog.
 */
package com.obronix.gift.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import app.log.LogHub;
import app.navigation.MainNavigator;
import app.service.ServiceRegistry;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.synomex.base.widget.dialog.MenuDialogBean;
import com.synomex.feature.collect.CollectViewModel;
import com.synomex.feature.user.UserBindAccountsViewModel;
import com.synomex.protobuf.PbUserSvr$VerifyCodeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionRunner implements Function0 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public ClickActionRunner(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public Object invoke() {
      Function0 action;
      MainNavigator navigator;
      Context context;
      CollectViewModel collectViewModel;
      Integer id;
      MenuDialogBean bean;
      PagerState pagerState;
      PbUserSvr$VerifyCodeType codeType;
      switch(this.kind) {
      case 0:
         ((MutableState)this.extra).setValue(false);
         ((Function0)this.target).invoke();
         return Unit.INSTANCE;
      case 1:
         action = (Function0)this.target;
         if (action != null) {
            action.invoke();
         }

         try {
            navigator = (MainNavigator)ServiceRegistry.getService(MainNavigator.class);
         } catch (Exception e) {
            LogHub.getInstance().i("MainModuleService 获取失败");
            e.printStackTrace();
            navigator = null;
         }

         if (navigator != null) {
            context = (Context)this.extra;
            navigator.openFriends(context);
         }

         return Unit.INSTANCE;
      case 2:
         bean = (MenuDialogBean)this.extra;
         id = bean.id;
         ((Function1)this.target).invoke(id);
         return Unit.INSTANCE;
      case 3:
         pagerState = (PagerState)this.extra;
         int page = pagerState.j();
         collectViewModel = (CollectViewModel)this.target;
         collectViewModel.onPageSelected(page);
         return Unit.INSTANCE;
      default:
         // Every kind other than 0 to 3, including negative ones, takes this branch.
         codeType = PbUserSvr$VerifyCodeType.VERIFYCODE_VERIFYACCOUNT;
         UserBindAccountsViewModel bindViewModel = (UserBindAccountsViewModel)this.target;
         bindViewModel.reqSendVerifyCode(1, (String)this.extra, codeType);
         StatMtdClickUtils.report(new StatMtdClickUtils.ClickSource.SendVerifyCode());
         bindViewModel.enableDialogShow(false);
         return Unit.INSTANCE;
      }
   }
}
