/*
 * Builds a dialog for editing a room's notice text. EditRoomNoticeDialog reads the current room
 * profile from RoomViewModel, watches the keyboard (IME) inset and places EditRoomNoticeContent
 * either centred or pinned above the keyboard. EditRoomNoticeContent keeps the draft text locally,
 * starting from the profile's notice, and shows a live character counter. Confirm passes the draft
 * up through onDone, and the dialog forwards it to updateRoomNotice along with the profile it was
 * read from. Cancel, outside taps and back presses close the dialog without sending anything.
 */
package com.obronix.av.room.presentation.dialog

import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.InputField
import com.synomex.base.widget.compose.StrokeButton
import androidx.compose.ui.focus.focusRequester
import com.obronix.av.room.R
import com.synomex.base.widget.compose.ShowDialog
import com.synomex.base.widget.compose.findDialogWindow

@Composable
internal fun EditRoomNoticeContent(
    modifier: Modifier,
    binding: RoomProfileBinding,
    requester: FocusRequester,
    onSubmit: () -> Unit,
    onDone: (notice: String) -> Unit,
) {
    // The remember has no key, so the draft is taken from binding.notice only once; later changes
    // to binding do not overwrite what the user is typing.
    val curInput = remember { mutableStateOf(binding.notice) }
    val converEnable = remember {
        derivedStateOf {
            // Confirm is enabled only for text that is not blank and at most 100 characters, so "
            // " stays disabled while "Hi" enables it.
            curInput.value.isNotBlank() && curInput.value.length <= 100
        }
    }
    // Counts raw characters, including spaces, which is the same measure the 100-character check
    // uses.
    val length = remember { derivedStateOf { curInput.value.length } }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(ColorTokens.color)
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.room_notice),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )

        Spacer(Modifier.height(16.dp))

        Box {
            InputField(
                modifier = Modifier
                    .height(140.dp)
                    .padding(horizontal = 24.dp)
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp).focusRequester(requester),
                maxLines = Int.MAX_VALUE,
                state = curInput,
                maxLength = 100,
                placeholder = stringResource(R.string.room_notice_hint),
                singleLine = false,
            )

            // Overlays the counter in the bottom-right corner of the Box, over the input field, so
            // typing 42 characters shows "42/100".
            Text(
                text = "${length.value}/100",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 35.dp, bottom = 10.dp),
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 12.sp,
            )
        }

        Spacer(Modifier.height(24.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only calls onSubmit, so the draft is dropped and onDone is never called.
            StrokeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.cancel),
                height = 40.dp,
                strokeColor = Color.White.copy(alpha = 0.3f),
                onClick = {
                    onSubmit()
                }
            )

            Spacer(Modifier.width(16.dp))

            ActionButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.confirm),
                isEnable = converEnable.value,
                height = 40.dp
            ) {
                // onDone receives the draft before onSubmit runs the close callback.
                onDone(curInput.value)
                onSubmit()
            }
        }
    }
}

@Composable
fun EditRoomNoticeDialog(
    roomVM: RoomViewModel,
    onDismiss: () -> Unit
) {
    val requester = remember { FocusRequester() }

    // Read again on each recomposition; the same profile value is used to seed the content and as
    // the first argument of updateRoomNotice.
    val roomNotice = roomVM.roomProfileFlow.collectAsStateWithLifecycle().value

    val density = LocalDensity.current
    val insets = WindowInsets.ime
    // getBottom returns pixels, and it is 0 while the keyboard is hidden.
    val imeHeight = insets.getBottom(density)
    // Compares the pixel height against 100, so 0 px gives false (content centred) and 800 px
    // gives true (content pinned above the keyboard).
    val isKeyboardShown = remember(imeHeight) { imeHeight > 100 }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // A plain mutable holder that starts empty and is filled inside the dialog content, so
    // closeAction can later read the dialog's Window through windowRef.
    val dialogWindow = kotlin.jvm.internal.Ref.ObjectRef<Window?>()

    val systemKeyboardHeight =
        WindowInsets.ime.getBottom(density)

    // Back presses and taps on the backdrop both go through this single callback, which gets
    // onDismiss as its fallback and the current keyboard state as clearFocus.
    val closeAction = HideKeyboardAndClearFocus(
        clearFocus = isKeyboardShown,
        focusManager = focusManager,
        focusRequester = requester,
        keyboardController = keyboardController,
        context = context,
        windowRef = dialogWindow,
        fallback = onDismiss
    )

    // Dismissal by back press and outside click both route to closeAction instead of calling
    // onDismiss directly.
    ShowDialog(
        onDismiss = { closeAction() },
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = true,
        modifier = Modifier.fillMaxSize()
    ){

        LaunchedEffect(isKeyboardShown, imeHeight, systemKeyboardHeight) {
        }

        // 记录当前Dialog的Window
        dialogWindow.element = findDialogWindow()

        // Fills the whole dialog so that any tap outside the content reaches closeAction.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable { closeAction() },
            contentAlignment = if (isKeyboardShown) Alignment.BottomStart else Alignment.CenterStart
        ) {

            // Lifts the content above the keyboard. At density 2.0 with imeHeight 800 px, this
            // gives 24 dp + 400 dp = 424 dp of bottom padding.
            val bottomPadding = if (isKeyboardShown) {
                24.dp + density.run { imeHeight.toDp() }
            } else 0.dp

            // The content's own no-op noRippleClickable catches taps on the card, so only taps on
            // the empty area around it close the dialog.
            EditRoomNoticeContent(
                modifier = Modifier.padding(bottom = bottomPadding).noRippleClickable {
                    // 拦截事件，防止穿透
                },
                binding = roomNotice,
                requester = requester,
                onSubmit = {
                    onDismiss()
                },
                onDone = { notice ->
                    roomVM.updateRoomNotice(roomNotice, notice, onDismiss)
                }
            )


        }

    }

}
