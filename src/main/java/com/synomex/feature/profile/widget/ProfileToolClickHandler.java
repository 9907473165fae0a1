/*
 * Handles a click in two steps: it reports an event carrying the current user's uid, then launches
 * a coroutine in the view model's scope that receives the dialog. The click index is not read. The
 * state, view model and dialog are captured once at construction, so each click reads the latest
 * value of state but always uses the same view model and dialog.
 */
package com.synomex.feature.profile.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.tracking.EventReporter;

import app.codes.StatusBase;
import app.codes.TypeBase;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.synomex.base.widget.dialog.simpleDialog.NormalDialog;
import com.synomex.feature.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Обработчик нажатия: отправляет событие с uid пользователя и запускает корутину с диалогом.
public final class ProfileToolClickHandler implements Function1<Integer, Unit> {
    public final MutableState state;
    public final ProfileViewModel viewModel;
    public final NormalDialog dialog;

    public ProfileToolClickHandler(MutableState state, ProfileViewModel viewModel, NormalDialog dialog) {
        this.state = state;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Integer index) {
        // Throws ClassCastException if state holds anything other than ProfileViewModel.UiState.
        // The 0L and the two Default codes are the same for every report.
        EventReporter.reportPositionAction(TypeBase.TypeE.Default, ((ProfileViewModel.UiState) state.getValue()).userInfo.getUid(), 0L, StatusBase.StatusC.Default);
        // Uses viewModelScope with the default start mode, so the coroutine is cancelled when the
        // view model is cleared. The report above is sent before the coroutine starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileToolBottomViewKt$ProfileToolBottomView$1$1$1$2$1$1(dialog, null));
        return Unit.INSTANCE;
    }
}
