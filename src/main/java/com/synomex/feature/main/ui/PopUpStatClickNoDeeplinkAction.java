/*
 * Dismisses a popup and reports the click without routing anywhere. popUpDialog is emptied first,
 * then any pending continuation resumes with true, then the report goes out with the item's id and
 * action URL. It differs from PopUpStatClickAction only in clearing popUpDialog before the resume.
 */
package com.synomex.feature.main.ui;

import androidx.compose.runtime.MutableState;

import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopUpStatClickNoDeeplinkAction implements Function0 {
	public final MainUIViewModel viewModel;
	public final StatMtdEvents statSource;
	public final PopUpItemBinding popUpItem;
	/**
	 * Expected to hold a PopItemUIDialog or null, and other types fail the cast in invoke.
	 */
	public final MutableState pendingResult;

	public PopUpStatClickNoDeeplinkAction(
			MutableState mutableState, PopUpItemBinding popUpItemBinding, StatMtdEvents statMtdEvents, MainUIViewModel mainUIViewModel) {
		viewModel = mainUIViewModel;
		statSource = statMtdEvents;
		popUpItem = popUpItemBinding;
		pendingResult = mutableState;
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
		// Passes 1 as the second argument, as PopUpStatClickAction does.
		StatMtdClickUtils.reportPopUpClick(statSource, 1, popUpItem.getId(), popUpItem.getActionUrl(), null, 16);
		return Unit.INSTANCE;
	}
}
