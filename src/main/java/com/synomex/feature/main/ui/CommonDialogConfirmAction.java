/*
 * Built with the view model, a coroutine scope and two Compose states shared with the dialog UI,
 * where isDialogVisible acts as a latch. While it reads false, invoke sets it true, resumes the
 * popup's continuation with true and empties popUpDialog before launching the $1 coroutine. Once
 * it is true, invoke only launches the $2 coroutine, and both coroutines receive the same state.
 */
package com.synomex.feature.main.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.vm.MainUIViewModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Confirm click of the common dialog: the first click resumes the pending popup result and
// clears the popup; every click launches the matching flag coroutine.
public final class CommonDialogConfirmAction implements Function0 {
	public final kotlinx.coroutines.internal.c_2 scope;
	public final MutableState isDialogVisible;
	public final MutableState pendingResult;
	public final MainUIViewModel viewModel;

	public CommonDialogConfirmAction(
			MainUIViewModel mainUIViewModel, kotlinx.coroutines.internal.c_2 scope, MutableState isDialogVisible, MutableState pendingResult) {
		viewModel = mainUIViewModel;
		this.scope = scope;
		this.isDialogVisible = isDialogVisible;
		this.pendingResult = pendingResult;
	}

	@Override
	public final Object invoke() {
		MutableState mutableState = isDialogVisible;
		// Unboxing throws if the state holds null, so it must start out holding a Boolean.
		boolean visible = (Boolean) mutableState.getValue();
		if (!visible) {
			Boolean confirmed = Boolean.TRUE;
			// It is set before resuming so that a repeat click takes the else branch.
			mutableState.setValue(confirmed);
			MainUIViewModel.PopItemUIDialog popItemUIDialog = (MainUIViewModel.PopItemUIDialog) pendingResult.getValue();
			// With no pending popup or no continuation, only the state and popUpDialog change.
			if (popItemUIDialog != null) {
				kotlin.coroutines.e_2<Boolean> continuation = popItemUIDialog.continuation;
				if (continuation != null) {
					continuation.resumeWith(Result.constructor_impl(confirmed));
				}
			}
			viewModel.popUpDialog.setValue(null);
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPageScreenKt$CommonDialog$1$1$1$1(mutableState, null));
		} else {
			BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPageScreenKt$CommonDialog$1$1$1$2(mutableState, null));
		}
		return Unit.INSTANCE;
	}

}
