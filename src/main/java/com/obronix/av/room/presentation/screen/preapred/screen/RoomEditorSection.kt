/*
 * Draws the card for preparing a live room, with a tappable cover thumbnail and badge on the left
 * and a single-line bold title field on the right. Cover taps are reported only through
 * onSelectCover. The title field keeps its own TextFieldValue state, seeded once from
 * prepareLiveModel.title, and sends each edit through RoomNameInputCallbacks. That callback caps
 * the text, updates the state and then passes the plain string to onEditRoomName. The placeholder
 * reads the model's title, so it follows whatever the caller stores after onEditRoomName.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.screen.preapred.PrepareLiveModel
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.throttleClick

@Composable
fun RoomEditorSection(
    editable: Boolean,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    prepareLiveModel: PrepareLiveModel,
    onSelectCover: () -> Unit,
    onEditRoomName: (String) -> Unit,
) {
    // This is read on every recomposition, but it is used only to seed the remembered state below.
    var value = prepareLiveModel.title
    // remember has no keys, so the field state is built once for this composition, and later
    // changes to prepareLiveModel.title do not replace what the user is typing. The selection
    // starts collapsed at the end, so a title of "Party" puts the cursor at index 5.
    val localInputValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length),
            )
        )
    }
    // The outer 16dp padding sits outside the rounded background and the 8dp padding inside it, so
    // the 80dp-tall cover exactly fills the 96dp card minus 2 x 8dp.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(96.dp)
            .background(
                color = colorResource(R.color.default_password_alert_dialog_bg),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // An empty cover string means no image has been chosen yet. Both branches keep the
            // same clipped 60x80dp size and forward taps through throttleClick to onSelectCover.
            if (prepareLiveModel.cover.isEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_default_avatar),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .width(60.dp)
                        .height(80.dp)
                        .throttleClick { onSelectCover.invoke() },
                )
            } else {
                ScaledImage(
                    model = prepareLiveModel.cover,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .width(60.dp)
                        .height(80.dp)
                        .throttleClick { onSelectCover.invoke() },
                    contentDescription = "Room Cover",
                    scale = ContentScale.Crop,
                )
            }
            // This badge and the next use opposite conditions, so exactly one is drawn over the
            // cover: a camera icon at the top-left before a cover exists, or an edit icon at the
            // bottom-right after one does.
            if (prepareLiveModel.cover.isEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_create_live_camera),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp, top = 2.dp)
                        .size(20.dp)
                        .align(Alignment.TopStart)
                )
            }
            if (prepareLiveModel.cover.isNotEmpty()) {
                Image(
                    painter = painterResource(R.drawable.ic_create_live_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp, bottom = 2.dp)
                        .size(20.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }
        Box(Modifier.padding(horizontal = 16.dp)) {
            // Done on the keyboard only hides it through the optional controller. With a null
            // controller the action does nothing, and no submit callback is fired.
            BasicTextField(
                value = localInputValue.value,
                onValueChange = remember(onEditRoomName) {
                    // The callback is keyed on onEditRoomName, so a new instance is built only
                    // when the caller passes a different lambda. The instance writes
                    // localInputValue itself, which is why the field shows the capped text rather
                    // than the raw input.
                    RoomNameInputCallbacks(onEditRoomName, localInputValue)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .background(
                        Color.Transparent,
                        RectangleShape
                    )
                    .onFocusChanged { },
                singleLine = true,
                textStyle = TextStyle(
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { keyboardController?.hide() }
                ),
                cursorBrush = SolidColor(Color(0xFFCAFB5C)),
                decorationBox = { inner ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(contentAlignment = Alignment.CenterStart) {
                            // This checks the model's title rather than localInputValue, so the
                            // hint disappears only once the caller has stored a non-empty title
                            // from onEditRoomName.
                            if (prepareLiveModel.title.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.common_create_live_title_placeholder),
                                    style = TextStyle(
                                        color = colorResource(R.color.default_placeholder_gray),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(600)
                                    )
                                )
                            }
                            // The inner text field is drawn after the hint in the same Box, so
                            // both start at the left edge and the cursor overlays the hint.
                            inner()
                        }
                    }
                }
            )
        }
    }
}
