/*
 * Handles a popup item click by emptying popUpDialog, resuming any pending continuation with true
 * and dispatching the item's action URL. It then reports the click with the same id and URL. It
 * matches PopUpAdUnlockClickAction step for step except for the source passed to the router.
 */
package com.synomex.feature.main.ui;

import androidx.compose.runtime.MutableState;

import app.deeplink.DeeplinkRouter;

import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.obronix.stat.mtd.DeeplinkSource;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopUpDeeplinkClickAction implements Function0 {
	public final MainUIViewModel view;
	public final PopUpItemBinding popUpItem;
	public final StatMtdEvents statSource;
	public final MutableState pendingResult;

	public PopUpDeeplinkClickAction(
			MutableState mutableState, PopUpItemBinding popUpItemBinding, StatMtdEvents statMtdEvents, MainUIViewModel mainUIViewModel) {
		view = mainUIViewModel;
		this.popUpItem = popUpItemBinding;
		this.statSource = statMtdEvents;
		this.pendingResult = mutableState;
	}

	@Override
	public final Object invoke() {
		view.popUpDialog.setValue(null);
		MainUIViewModel.PopItemUIDialog popItemUIDialog = (MainUIViewModel.PopItemUIDialog) pendingResult.getValue();
		// With no PopItemUIDialog or no continuation the resume is skipped, but routing and the
		// report still run.
		if (popItemUIDialog != null) {
			kotlin.coroutines.e_2<Boolean> continuation = popItemUIDialog.continuation;
			if (continuation != null) {
				continuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
			}
		}
		DeeplinkRouter.dispatch(popUpItem.getActionUrl(), new DeeplinkSource.Other(0));
		// Passes 0 as the second argument, where the two stat-only handlers pass 1.
		StatMtdClickUtils.reportPopUpClick(statSource, 0, popUpItem.getId(), popUpItem.getActionUrl(), null, 16);
		return Unit.INSTANCE;
	}

}
