/*
 * Submit action for the edit screen: it saves only when the validity state is true, and otherwise
 * shows a toast asking for the missing information.
 */
package com.synomex.feature.profile.edit;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import com.synomex.base.utils.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitEditAction implements Function0 {
    public final State isInputValid;
    public final EditUserInfoViewModel viewModel;
    public final Context context;

    public SubmitEditAction(State isInputValid, EditUserInfoViewModel viewModel, Context context) {
        this.isInputValid = isInputValid;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state must hold a Boolean; it is read at click time, so the current validity counts,
        // not the validity when the action was built.
        if (((Boolean) this.isInputValid.getValue()).booleanValue()) {
            // Passes true here, while FillToggleNavigateAction passes false when it moves on to
            // the avatar page.
            this.viewModel.saveUserInfo(true);
        } else {
            ToastHelper.INSTANCE.show(this.context.getString(R.string.please_input_information));
        }
        return Unit.INSTANCE;
    }
}
