/*
 * Click handler for the confirm step of email binding. It reads the typed verification code from
 * the captured UI state. Only when that code is non-empty does it log a debug line and ask the
 * view model to confirm it. It always returns Unit, as a Kotlin no-argument callback must.
 */
package com.synomex.feature.main.ui.email;

import app.log.LogHub;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmailBoundVerifyConfirmAction implements Function0 {
    public final EmailBoundViewModel.UiState state;
    public final EmailBoundViewModel viewModel;

    public EmailBoundVerifyConfirmAction(EmailBoundViewModel.UiState state, EmailBoundViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        String verifyCode = this.state.getInputVerifyCode().getText();
        // A null or empty code makes the click do nothing, so verifyConfirm is never reached
        // without input.
        if (verifyCode != null && verifyCode.length() != 0) {
            LogHub.getDefaultLog().d("EmailBoundPage: 确认");
            this.viewModel.verifyConfirm();
        }
        return Unit.INSTANCE;
    }
}
