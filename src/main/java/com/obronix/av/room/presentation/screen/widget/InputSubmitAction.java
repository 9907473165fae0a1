/*
 * Submit action for a text input with user mentions. It reads the current text and the selected
 * users from two states, passes both to onSubmit when the text check allows it, and then clears
 * both states.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;

import com.obronix.grpc.model.room.user.AudioUserInfoBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputSubmitAction implements Function0 {

    public final FocusManager focusManager;
    public final MutableState textState;
    public final MutableState selectedUsersState;
    public final Function2 onSubmit;

    public InputSubmitAction(FocusManager focusManager, 
        Function2 function2, 
        MutableState textState, 
        MutableState selectedUsersState) {
        this.focusManager = focusManager;
        this.onSubmit = function2;
        this.textState = textState;
        this.selectedUsersState = selectedUsersState;
    }

    @Override
    public final Object invoke() {
        TextFieldValue value = (TextFieldValue) this.textState.getValue();
        List<AudioUserInfoBinding> selectedUsers = (List<AudioUserInfoBinding>) this.selectedUsersState.getValue();
        // onSubmit and clearFocus run only when the call on the text returns false. Focus is
        // cleared, with force, before onSubmit receives the text and the user list.
        if (!kotlin.text.t_2.E(value.getAnnotatedString().getText())) {
            this.focusManager.clearFocus(true);
            this.onSubmit.invoke(value.getAnnotatedString().getText(), selectedUsers);
        }
        // Both states are reset whether or not anything was submitted, leaving an empty user list
        // and a new empty TextFieldValue.
        this.selectedUsersState.setValue(EmptyList.INSTANCE);
        this.textState.setValue(new TextFieldValue("", 0L, 6));
        return Unit.INSTANCE;
    }
}
