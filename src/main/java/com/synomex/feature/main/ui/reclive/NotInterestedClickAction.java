/*
 * Handles a tap on the dialog's not-interested choice. It first reports a click stat built from
 * the view model's recCid and SquareViewModel.launchCount, then hands Boolean.FALSE to the shared
 * square loading flow and hides the dialog. Last, it starts the view model's not-interested
 * coroutine in its viewModelScope.
 */
package com.synomex.feature.main.ui.reclive;

import androidx.lifecycle.ViewModelKt;

import com.obronix.stat.mtd.StatMtdClickUtils;
import com.synomex.feature.main.ui.square.SquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotInterestedClickAction implements Function0 {
    public final MainRecLiveDialogViewModel viewModel;

    public NotInterestedClickAction(MainRecLiveDialogViewModel mainRecLiveDialogViewModel) {
        this.viewModel = mainRecLiveDialogViewModel;
    }

    @Override
    public final Object invoke() {
        MainRecLiveDialogViewModel viewModel;
        viewModel = this.viewModel;
        // The launch count is sent as its decimal string, so a launchCount of 3 is reported as
        // "3".
        StatMtdClickUtils.reportClick(new com.obronix.stat.mtd.StatMtdEvents.ClickStatType(viewModel.recCid, String.valueOf(SquareViewModel.launchCount)), 2, null, null, null, 28);
        StateFlowImpl sharedLoadingFlow = SquareViewModel.sharedLoadingFlow;
        Boolean value = Boolean.FALSE;
        // getClass() throws NullPointerException if the static flow is null, before any value is
        // passed to it.
        sharedLoadingFlow.getClass();
        sharedLoadingFlow.l(null, value);
        viewModel.hideDialog();
        // The job is launched after hideDialog and is owned by the view model's scope, so clearing
        // the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainRecLiveDialogViewModel$onNotInterestedClick$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
