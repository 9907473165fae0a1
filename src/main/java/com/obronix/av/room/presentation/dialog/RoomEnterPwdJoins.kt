package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.obronix.av.room.presentation.viewmodel.RoomPwdCacheViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel

/*
 * The locked room's password dialog (RoomEnterPwdDialog, RoomEnterPwdContent) calls these; no built
 * file holds them, so they are written here from their calls.
 */

/** The password field's six characters: a full one is tried (onPasswordChange) and counted as an attempt. */
internal fun roomEnterPwdEffect(
    passwordState: MutableState<String>,
    viewModel: RoomViewModel,
    onPasswordChange: (String) -> Unit,
    attemptCount: MutableIntState,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    val password = passwordState.value
    if (password.length < PASSWORD_LENGTH) return
    keyboardController?.hide()
    attemptCount.intValue += 1
    onPasswordChange(password)
    // the field empties for the next try; a refused one shows the dialog's error text
    passwordState.value = ""
}

private const val PASSWORD_LENGTH = 6

/** The dialog shows: the room's loading stops (the enter waits on the password). */
fun RoomViewModel.onDismiss() = showLoading(false)

/** A new dialog counts its attempts afresh. */
fun RoomPwdCacheViewModel.clear() {
    counter.intValue = 0
}
