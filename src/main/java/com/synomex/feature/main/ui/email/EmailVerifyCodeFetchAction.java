/*
 * Click handler for the request-code button on the email binding screen. It first requires a
 * non-empty input field, then checks the verify-code state, and only then logs and calls
 * emailGetVerifyCode. Any other combination returns Unit with no side effects.
 */
package com.synomex.feature.main.ui.email;

import app.log.LogHub;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmailVerifyCodeFetchAction implements Function0 {
    public final EmailBoundViewModel.UiState state;
    public final EmailBoundViewModel viewModel;

    public EmailVerifyCodeFetchAction(EmailBoundViewModel.UiState state, EmailBoundViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        EmailBoundViewModel.UiState state = this.state;
        String inputCounter = state.getInputCounter().getText();
        // Both checks read the state object passed to the constructor, not a fresh one from the
        // view model.
        if (inputCounter != null && inputCounter.length() != 0) {
            VerifyCodeState verifyCodeState = state.getVerifyCodeState();
            // A code can only be requested from these two states
            if (verifyCodeState instanceof VerifyCodeState.Idle || verifyCodeState instanceof VerifyCodeState.Unsent) {
                LogHub.getDefaultLog().d("EmailVerifyCodeField: 获取验证码");
                // The view model receives no arguments here, so it must read the input itself.
                this.viewModel.emailGetVerifyCode();
            }
        }
        return Unit.INSTANCE;
    }
}
