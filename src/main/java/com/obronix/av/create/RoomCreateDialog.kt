/*
 * Shows a bottom-sheet form for creating a room, where the user picks a cover image, edits a title
 * and writes an optional notice. The cover path is read from the view model's avatarFlow, and
 * choosing a picture passes it to uploadPicture. The title and notice are kept in local Compose
 * state, and the title starts as the current user's nickname. The create button is enabled only
 * while both the title and the cover path are non-blank. On click it hands the trimmed texts, the
 * cover path and a Context to createRoom, then closes the dialog.
 */
package com.obronix.av.create

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.obronix.av.room.presentation.screen.dialogColor
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.ImageResIds
import com.synomex.advertise.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.AsyncImageFid
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BaseComposeBottomDialog
import com.synomex.base.widget.compose.inputUi
import com.synomex.base.widget.matisse.PictureSelectActivity

/**
 * Wraps the form in a cancelable bottom dialog dimmed with half-transparent black. The form
 * callback gives its values as (name, notice, cover, context), but createRoom takes the cover
 * first, so the order is rearranged here.
 */
@Composable
fun RoomCreateDialog(roomCreateVM: RoomCreateViewModel, onDismiss: () -> Unit) {
    BaseComposeBottomDialog(
        dimAmount = Color.Black.copy(.5f),
        dismissFn = onDismiss,
        cancelable = true
    ) {
        DialogScreen(roomCreateVM, onDismiss) { name, notice, cover, context ->
            roomCreateVM.createRoom(cover, name, notice, context)
        }
    }
}

/**
 * Holds the form state and lays out the cover picker so that it overlaps the top of the form
 * panel. onEditResult carries the values to submit, and onDismiss closes the dialog after a
 * submit.
 */
@Composable
private fun DialogScreen(
    model: RoomCreateViewModel,
    onDismiss: () -> Unit,
    onEditResult: (name: String, notice: String, cover: String, context: Context) -> Unit,
) {
    // The nickname is read again on each recomposition, but remember keeps only the first value as
    // the initial title, so the user's edits are never reset by it.
    val nickname = AccountManager.accountStore().currentUser().nickname
    var nicknameState = remember { mutableStateOf(nickname) }
    var noticeState = remember { mutableStateOf("") }
    val roomCoverPathState = model.avatarFlow.collectAsStateWithLifecycle()

    // derivedStateOf reads both states, so the enabled flag is recomputed when either one changes.
    // For example, a title of "  " with cover "abc" gives false, because isNotBlank treats
    // whitespace-only text as blank.
    val submitEnabledState = remember {
        derivedStateOf {
            nicknameState.value.isNotBlank() && roomCoverPathState.value.isNotBlank()
        }
    }
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .navigationBarsPadding()
    ) {
        // This 84dp box sits at top center with zIndex 1, while the Column below starts 40dp
        // lower. The cover therefore overlaps the panel's rounded top edge and is drawn above it.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(84.dp)
                .align(alignment = Alignment.TopCenter)
                .zIndex(1f)
        ) {
            AsyncImageFid(
                fid = roomCoverPathState.value,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .align(alignment = Alignment.TopStart)
                    .noRippleClickable {
                        // The result list may be null. Only a non-empty result is used, and only
                        // its first element is uploaded.
                        PictureSelectActivity.selectPicture(context) {
                            if (it?.isNotEmpty() == true) {
                                model.uploadPicture(it[0])
                            }
                        }
                    },
                contentScale = ContentScale.Crop,
                options = ImageLoadOptions(80.dp),
                placeholder = ImageResIds.roomCover,
            )
            // The icon is anchored to the bottom-end of the 84dp box, so it reaches 4dp past the
            // 80dp cover image on the right and bottom.
            Image(
                painter = painterResource(DrawableRes2.selectPictureIcon),
                contentDescription = "select picture",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
        }
        // The first top padding makes the 40dp gap before the clip and background are applied. The
        // later padding insets the content inside the coloured panel, so changing the order would
        // change which area gets painted.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .clip(shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(color = dialogColor)
                .padding(top = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(27.dp))
            // The title is limited to 30 characters on one line. RoundedCornerShape(50) is a
            // percentage, which gives a pill shape on the 48dp field.
            EditItem(
                label = stringResource(StringResIds.roomTitleLabel),
                textState = nicknameState,
                hint = stringResource(StringResIds.roomTitleHint),
                maxLength = 30,
                singleLine = true,
                decorateModifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        color = Color.White.copy(0.05f),
                        shape = RoundedCornerShape(50)
                    )
                    .padding(start = 16.dp)

            )
            Spacer(modifier = Modifier.height(20.dp))
            EditItem(
                label = stringResource(StringResIds.roomNoticeLabel),
                textState = noticeState,
                hint = stringResource(StringResIds.roomNoticeHint),
                maxLength = 100,
                singleLine = false,
                decorateModifier = Modifier
                    .height(90.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        color = Color.White.copy(0.05f),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
            Spacer(modifier = Modifier.height(27.dp))
            // Submission trims both texts, which is consistent with the enabled check: a title
            // made only of whitespace never enables the button. onDismiss runs after onEditResult,
            // so the values are handed over before the dialog closes.
            ActionButton(
                text = stringResource(StringResIds.createButton),
                color = Color.Black,
                enabled = submitEnabledState.value,
                horizontalPadding = 16.dp,
                onClick = {
                    onEditResult(
                        nicknameState.value.trim(),
                        noticeState.value.trim(),
                        roomCoverPathState.value,
                        context
                    )
                    onDismiss()
                }
            )
        }
    }


}

/**
 * Shows a label and a "length/max" counter above an input bound directly to textState. The counter
 * counts characters exactly as stored, including spaces that submission later trims.
 */
@Composable
private fun EditItem(
    label: String,
    textState: MutableState<String>,
    hint: String = "",
    maxLength: Int,
    singleLine: Boolean = true,
    decorateModifier: Modifier
) {
    // Derived from textState, so the counter text updates only when the length changes. With 12
    // characters and a maxLength of 30 it reads "12/30".
    val showLengthState = remember {
        derivedStateOf {
            textState.value.length
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 14.sp
            )
            // Pushes the length counter to the end of the row
            Box(modifier = Modifier.weight(1f))
            Text(
                text = "${showLengthState.value}/${maxLength}",
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Single-line fields get one line and multi-line fields get no line limit. The field
        // receives textState itself and onValueChange does nothing here, so the counter and the
        // form read only what is written into textState.
        inputUi(
            modifier = decorateModifier,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            maxLength = maxLength,
            hintText = hint,
            value = textState,
            singleLine = singleLine,
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            onValueChange = { }
        )
    }
}
