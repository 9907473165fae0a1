/*
 * Handles a chosen option in the mini profile dialog. invoke forwards the Integer option to the
 * dialog's onOptionClick and reports a MiniProfile event for the shown user. It then starts a
 * coroutine in the view model's scope that receives the normal dialog and the mini profile dialog.
 */
package com.synomex.feature.profile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.codes.StatusBase;
import app.codes.TypeBase;
import app.tracking.EventReporter;

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MiniProfileClickAction implements Function1 {

    public final MiniProfileDialog dialog;
    public final MiniProfileViewModel.UiState event;
    public final MiniProfileViewModel viewModel;
    public final NormalDialog normalDialog;

    public MiniProfileClickAction(MiniProfileDialog dialog, MiniProfileViewModel.UiState event, MiniProfileViewModel viewModel, NormalDialog normalDialog) {
        this.dialog = dialog;
        this.event = event;
        this.viewModel = viewModel;
        this.normalDialog = normalDialog;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer or null; any other type throws ClassCastException.
        Integer option = (Integer) value;
        MiniProfileDialog dialog = this.dialog;
        dialog.onOptionClick.invoke(option);
        EventReporter.report(StatusBase.MiniProfile.INSTANCE, this.event.user.getUid(), 0L, TypeBase.MiniProfile.INSTANCE);
        // The coroutine lives in viewModelScope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MiniProfileDialog$MiniProfileScreen$2$2$2$1$2$1$1(this.normalDialog, dialog, null));
        return Unit.INSTANCE;
    }

}
