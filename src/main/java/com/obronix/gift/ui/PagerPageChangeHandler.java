/*
 * Turns a page selection into a coroutine. Each call with a page index launches a new job in the
 * stored scope that acts on the pager state for that page, and returns at once without waiting for
 * it.
 */
package com.obronix.gift.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPageChangeHandler implements Function1 {
   public final c_2 scope;
   public final PagerState pagerState;

   public PagerPageChangeHandler(PagerState pagerState, c_2 scope) {
      this.scope = scope;
      this.pagerState = pagerState;
   }

   @Override
   public Object invoke(Object pageIndex) {
      // The argument must be an Integer; a null or any other type fails here before anything is
      // launched.
      int page = (Integer)pageIndex;
      GiftListPanelKt$RenderTabAndGifts$2$2$1$1 action = new GiftListPanelKt$RenderTabAndGifts$2$2$1$1(this.pagerState, page, null);
      // launches the page scroll in the remembered scope
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
      return Unit.INSTANCE;
   }
}
