/*
 * Closes a popup without opening its URL: it resumes any pending continuation with true, clears
 * popUpDialog and reports the click with the item's id and action URL. Here the resume comes
 * before popUpDialog is cleared, the reverse of the other three PopUp*ClickAction classes.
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

public final class PopUpStatClickAction implements Function0 {
	public final MainUIViewModel viewModel;
	public final StatMtdEvents statSource;
	public final PopUpItemBinding popUpItem;
	public final MutableState pendingResult;

	public PopUpStatClickAction(
			MutableState mutableState, PopUpItemBinding popUpItemBinding, StatMtdEvents statMtdEvents, MainUIViewModel mainUIViewModel) {
		this.viewModel = mainUIViewModel;
		this.statSource = statMtdEvents;
		this.popUpItem = popUpItemBinding;
		this.pendingResult = mutableState;
	}

	@Override
	public final Object invoke() {
		// A null state or continuation skips the resume, but clearing and reporting still run.
		MainUIViewModel.PopItemUIDialog popItemUIDialog = (MainUIViewModel.PopItemUIDialog) pendingResult.getValue();
		if (popItemUIDialog != null) {
			kotlin.coroutines.e_2<Boolean> continuation = popItemUIDialog.continuation;
			if (continuation != null) {
				continuation.resumeWith(Result.constructor_impl(Boolean.TRUE));
			}
		}
		this.viewModel.popUpDialog.setValue(null);
		// Passes 1 where the deeplink handlers pass 0.
		StatMtdClickUtils.reportPopUpClick(statSource, 1, popUpItem.getId(), popUpItem.getActionUrl(), null, 16);
		return Unit.INSTANCE;
	}
}
