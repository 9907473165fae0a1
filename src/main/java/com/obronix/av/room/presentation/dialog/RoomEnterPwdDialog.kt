/*
 * Shows the room password entry dialog over a full-screen transparent box. On first composition it
 * clears the password cache view model and calls roomViewModel.onDismiss(). While bean.show is
 * true it renders RoomEnterPwdContent inside a fade layer, plus a close image at the top end.
 * maxAttempts comes from RoomPwdCacheViewModel.getEnterRoomPwdType, and a value of 0 clears the
 * typed password. The IME inset decides whether a backdrop tap hides the keyboard or requests
 * focus, and whether the content shows its close button.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.EnterRoomLockPwdBean
import com.obronix.av.room.presentation.viewmodel.RoomPwdCacheViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.FadeDialogLayer

@Composable
fun RoomEnterPwdDialog(
    roomViewModel: RoomViewModel,
    roomInfo: RoomProfileBinding,
    roomEnterPwdViewModel: RoomPwdCacheViewModel,
    bean: EnterRoomLockPwdBean,
    onPasswordChange: ((String) -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    // The same FocusRequester is handed to the content and used by the backdrop tap, so a tap can
    // focus whatever the content attaches it to.
    val focusRequester = remember { FocusRequester() }
    // counter is a MutableIntState held by the cache view model. Reading intValue as a remember
    // key below makes this composable recompose when it changes.
    val attemptCount = roomEnterPwdViewModel.counter
    val roomId = roomInfo.roomId
    // Looked up again whenever the room or the attempt count changes.
    val maxAttempts = remember(roomId, attemptCount.intValue) {
        RoomPwdCacheViewModel.getEnterRoomPwdType(roomInfo.roomId.toString())
    }
    // A MutableState is passed down rather than a String, so the content's edits and the reset
    // below act on one shared value.
    var passwordState = remember { mutableStateOf("") }
    val imeHeight = WindowInsets.Companion.ime.getBottom(LocalDensity.current)
    val keyboardController = LocalSoftwareKeyboardController.current
    // The IME inset is in raw pixels, not dp. More than 100 px counts as the keyboard being shown.
    val shouldHideKeyboard = imeHeight > 100
    val focusManager = LocalFocusManager.current

    // The same inset, converted to dp, is passed to the content as topPadding.
    val topPadding = with(LocalDensity.current) { imeHeight.toDp() }


    // Keyed on Unit, this runs once when the dialog enters composition, not on recomposition. The
    // cache clear and roomViewModel.onDismiss() therefore happen before any user input.
    LaunchedEffect(Unit) {
        roomEnterPwdViewModel.clear()
        roomViewModel.onDismiss()
    }

    /*重置状态*/
    LaunchedEffect(maxAttempts) {
        // Runs on first composition and each time maxAttempts changes, and only the value 0
        // empties the field.
        if (maxAttempts == 0) {
            passwordState.value = ""
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .noRippleClickable {
                if (shouldHideKeyboard) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                } else {
                    focusRequester.requestFocus()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The BoxScope is captured so the content can align its children against this full-screen
        // box.
        val box = this
        FadeDialogLayer(
            visible = bean.show,
            onDismiss = { onDismiss?.invoke() }
        ) {
            RoomEnterPwdContent(
                passwordState = passwordState,
                viewModel = roomViewModel,
                onPasswordChange = { onPasswordChange?.invoke(it) },
                attemptCount = attemptCount,
                keyboardController = keyboardController,
                boxScope = box,
                showCloseButton = shouldHideKeyboard,
                topPadding = topPadding,
                focusRequester = focusRequester,
                roomProfile = roomInfo,
                maxAttempts = maxAttempts,
                lockPwdInfo = bean
            )
        }

        /*右上角的关闭按钮*/
        if (bean.show) {
            Image(
                painter = painterResource(R.drawable.lib_av_ic_room_pwd_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        top = 48.dp,
                        end = 16.dp,
                    )
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .noRippleClickable {
                        // Unlike the fade layer's dismiss, which only calls onDismiss, the close
                        // image also calls roomViewModel.onDismiss() first.
                        roomViewModel.onDismiss()
                        onDismiss?.invoke()
                    }
            )
        }
    }
}
