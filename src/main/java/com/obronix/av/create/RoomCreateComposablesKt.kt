/*
 * Builds the create-room sheet in Compose: a cover picture overlapping the top of a rounded panel,
 * a title field, a topic field and a create button. CreateRoomContent keeps the typed title and
 * topic in remembered state and reads the cover from the view model's avatar flow. When the button
 * is pressed, it hands all three values plus the context to onPick. LabeledInputField draws each
 * labelled field with its length counter. CreateRoomDialog runs a one-time launch effect and hosts
 * CreateRoomDialogWrapper in a full-screen dialog.
 */
package com.obronix.av.create

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.InputField
import com.synomex.base.widget.dialog.DialogFullScreen

@Composable
fun CreateRoomContent(
    roomCreateVM: CreateRoomViewModel,
    onPick: (
        mode: String,
        picPath: String,
        fileName: String,
        context: Context
    ) -> Unit
) {
    // Read on every recomposition, but only the first value matters, because remember below uses
    // it just once as the title's starting text.
    val nickname = AccountManager.getUserInfoMkv().userInfo.nickname

    // Starting from the nickname means the create button can be enabled at once when both the
    // nickname and the avatar are non-empty.
    val roomTitle= remember { mutableStateOf(nickname) }
    val roomTopic= remember { mutableStateOf("") }

    val collectAsStateWithLifecycle =
        roomCreateVM.avatar.collectAsStateWithLifecycle()

    // Creating is only possible with a title and a cover picture
    val canUseCreateBtn = remember {
        // The value is recomputed only when the title or the avatar changes, so GradientTag sees a
        // new value only when the boolean flips; the topic plays no part.
        derivedStateOf {
            roomTitle.value.isNotEmpty() && collectAsStateWithLifecycle.value.isNotEmpty()
        }
    }

    val context = LocalContext.current

    // imePadding keeps the sheet above the soft keyboard while a field is focused.
    Box(
        modifier = Modifier
            .imePadding()
            .statusBarsPadding(),
    ) {
        // Cover picture overlapping the top edge of the sheet
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(84.dp)
                .align(Alignment.TopCenter)
                .zIndex(1f)
        ) {
            // The 80dp image sits at the top start of the 84dp box, leaving a 4dp margin so the
            // badge below overlaps its bottom-right corner; zIndex 1 on the box draws both over
            // the panel.
            ScaledImage(
                model = collectAsStateWithLifecycle.value,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .align(Alignment.TopStart)
                    .noRippleClickable { selectCoverImage(context, roomCreateVM) },
                scale = ContentScale.Crop,
                imageSize = ImageSize(80.dp, 0),
                loadingRes = 2131231469
            )
            // This 32dp badge sits at the bottom end of the 84dp box over the cover; it has no
            // click handler, so taps reach only the image.
            Image(
                painter = painterResource(2131231836),
                contentDescription = "select picture",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
        }
        // The panel starts 40dp down, so the 84dp cover reaches 44dp into it; 16dp top padding
        // plus the 64dp spacer puts the first field at 120dp, which is 36dp below the cover.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(ColorTokens.color)
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(64.dp))
            // The value true here makes the title a single line capped at 30 characters, since
            // LabeledInputField uses this flag only to pick singleLine and maxLines.
            LabeledInputField(
                title = stringResource(2131953253),
                inputState = roomTitle,
                hint = stringResource(2131953229),
                count = 30,
                enabled = true,
                modifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color.Gray.copy(alpha = 0.05f), RoundedCornerShape(50))
                    .padding(start = 16.dp)
            )
            Spacer(Modifier.height(20.dp))
            // The value false lets the topic wrap over unlimited lines inside its 90dp box, capped
            // at 100 characters.
            LabeledInputField(
                title = stringResource(2131953254),
                inputState = roomTopic,
                hint = stringResource(2131953228),
                count = 100,
                enabled = false,
                modifier = Modifier
                    .height(90.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color.Gray.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
            Spacer(Modifier.height(27.dp))
            // The values go to onPick by position: the title as mode, the topic as picPath and the
            // avatar string as fileName.
            GradientTag(
                text = stringResource(2131953876),
                color = Color.Black,
                enabled = canUseCreateBtn.value,
                horizontalPadding = 16.dp,
                onClick = {
                    onPick(roomTitle.value, roomTopic.value, collectAsStateWithLifecycle.value, context)
                }
            )
        }
    }
}

/**
 * The counter's remember has no key, so callers must keep passing the same inputState object or
 * the count will keep reading the first one.
 */
@Composable
fun LabeledInputField(title: String, inputState: MutableState<String>, hint: String, count: Int, enabled: Boolean, modifier: Modifier) {
    // Current length of the input, shown against the limit
    val countState = remember {
        derivedStateOf { inputState.value.length }
    }
    Column {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title, fontSize = 14.sp, color = Color.Gray.copy(
                    alpha = 0.5f
                )
            )

            // This weighted empty box takes up the free width and pushes the counter to the right
            // end of the row.
            Box(modifier = Modifier.weight(1f))
            // The counter shows, for example, 12/30 for 12 characters typed into a field limited
            // to 30.
            Text(
                text = "${countState.value}/$count",
                fontSize = 12.sp,
                color = Color.Gray.copy(alpha = 0.3f)
            )
        }

        Spacer(Modifier.height(10.dp))
        InputField(
            maxLines = if (enabled) 1 else Int.MAX_VALUE,
            modifier = modifier,
            state = inputState,
            maxLength = count,
            textStyle = TextStyle(
                color = Color.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.W300
            ),
            placeholder = hint,
            singleLine = enabled,
        )
    }
}

@Composable
fun CreateRoomDialog(
    state: ShowCreateChatRoomDialogState.Shown,
    roomCreateVM: CreateRoomViewModel,
    onCreated: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    // With Unit as its key, this runs once when the dialog enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        liveRoomListRoomCreateDialog(
            state,
        )
    }

    // The same state object is both the dismissAnimated value and the wrapper's visibleState.
    // Anything the wrapper writes to it changes dismissAnimated on the next recomposition.
    val shownState = remember { mutableStateOf(false) }

    // The outer onDismiss handles the dialog's own dismiss request. The wrapper's onDismiss calls
    // onCreated instead, and does nothing when onCreated is null.
    DialogFullScreen(
        dismissAnimated = shownState.value,
        onDismissRequest = onDismiss,
        content = {
            CreateRoomDialogWrapper(
                viewModel = roomCreateVM,
                shownState = state,
                visibleState = shownState,
                onDismiss = { onCreated?.invoke() },
            )
        }
    )

}
