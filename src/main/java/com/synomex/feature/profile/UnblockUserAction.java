/*
 * Starts ProfileViewModel's unblock coroutine for one user id inside viewModelScope and returns at
 * once, without waiting for it to finish.
 */
package com.synomex.feature.profile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnblockUserAction implements Function0 {

    public final ProfileViewModel viewModel;
    public final long userId;

    public UnblockUserAction(long userId, ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        ProfileViewModel viewModel = this.viewModel;
        // The coroutine is bound to the view model's scope, so clearing the view model cancels it.
        // The constructor takes userId before the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileViewModel$unBlockUser$1(this.userId, viewModel, null));
        return Unit.INSTANCE;
    }

}
