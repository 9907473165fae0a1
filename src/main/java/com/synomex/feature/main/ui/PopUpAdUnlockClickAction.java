/*
 * Click handler for a popup item that closes the popup, answers its pending result with true,
 * opens the item's action URL and reports the click. popUpDialog is cleared before the
 * continuation resumes. The deeplink is dispatched before the stat report, which reuses the same
 * URL.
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

public final class PopUpAdUnlockClickAction implements Function0 {
	public final MainUIViewModel viewModel;
	public final PopUpItemBinding popUpItem;
	public final StatMtdEvents statSource;
	/**
	 * Holds a PopItemUIDialog or null, and the cast in invoke fails on any other type.
	 */
	public final MutableState pendingResult;

	public PopUpAdUnlockClickAction(
			MutableState mutableState, PopUpItemBinding popUpItemBinding, StatMtdEvents statMtdEvents, MainUIViewModel mainUIViewModel) {
		this.viewModel = mainUIViewModel;
		this.popUpItem = popUpItemBinding;
		this.statSource = statMtdEvents;
		this.pendingResult = mutableState;
	}

	@Override
	public final Object invoke() {
		viewModel.popUpDialog.setValue(null);
		MainUIViewModel.PopItemUIDialog popItemUIDialog = (MainUIViewModel.PopItemUIDialog) pendingResult.getValue();
		if (popItemUIDialog != null) {
			kotlin.coroutines.e_2<Boolean> continuation = popItemUIDialog.continuation;
			if (continuation != null) {
				continuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
			}
		}
		// Tags the dispatch with AdUnlockDialog, which is the only difference from
		// PopUpDeeplinkClickAction.
		DeeplinkRouter.dispatch(popUpItem.getActionUrl(), new DeeplinkSource.Other(DeeplinkSource.OtherExtraMsg.AdUnlockDialog.INSTANCE));
		StatMtdClickUtils.reportPopUpClick(statSource, 0, popUpItem.getId(), popUpItem.getActionUrl(), null, 16);
		return Unit.INSTANCE;
	}
}
