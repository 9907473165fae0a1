/*
 * Builds a bottom-sheet editor for a room's title, bulletin and cover, shown inside an animated
 * dialog layer. RoomProfileDialog collects the current profile from the view model and passes it
 * to ProfileEditor. ProfileEditor copies that profile into three local MutableState holders, which
 * the two ProfileInputField instances and the cover image read and write. The cover holder is also
 * overwritten whenever the view model's cover flow holds a non-empty URL. Saving hands the holders
 * to submitTrimmedInput, and a submitting flag in RoomProfileDialog decides whether a progress
 * spinner is drawn over the editor.
 */
package com.obronix.av.room.presentation.dialog

import com.obronix.av.room.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.InputField

@Composable
fun ProfileEditor(
    model: RoomViewModel,
    binding: RoomProfileBinding,
    onDismiss: () -> Unit,
    onSubmit: (String, String, String) -> Unit,
) {
    // These remember calls have no key, so the holders are seeded from the first binding only. A
    // later binding with other values does not reset them, and user edits survive recomposition.
    val titleState = remember { mutableStateOf(binding.title) }
    val noticeState = remember { mutableStateOf(binding.notice) }
    val coverState = remember { mutableStateOf(binding.cover) }

    val coverUrl by model.roomCoverState.collectAsStateWithLifecycle()
    // This runs on each recomposition. A non-empty cover URL from the view model replaces the
    // holder's value, while an empty string leaves the bound or earlier cover in place.
    if (coverUrl.isNotEmpty()) coverState.value = coverUrl

    // derivedStateOf re-evaluates the check only when a state it reads changes, so the save button
    // recomposes only when its enabled value flips.
    val canSubmit = remember {
        derivedStateOf(
            ProfileSubmitEnabledCheck(titleState, coverState, binding, noticeState)
        )
    }
    val appContext = LocalContext.current
    val imeInsets = WindowInsets.ime
    val density = LocalDensity.current
    val bottomPx = imeInsets.getBottom(density)
    // An IME inset above 100 px counts as an open keyboard; smaller insets fall back to the fixed
    // 8 dp bottom padding.
    val isKeyboardShown = bottomPx > 100
    // Converts the inset for the padding below, which lifts the sheet above the keyboard. For
    // example, 900 px at density 3 gives 300 dp.
    val bottomDp = with(density) {
        bottomPx.toDp()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(ColorTokens.color)
            .navigationBarsPadding()
            .padding(bottom = if (isKeyboardShown) bottomDp else 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 顶部栏
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.left_room_profile),
                color = Color.Black,
                fontSize = 16.sp,
                lineHeight = 16.sp,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // 内容区
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // 封面选择
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(84.dp)
                    .noRippleClickable(
                        remember(appContext, model) {
                            { pickRoomCover(appContext, model) }
                        }
                    )
            ) {
                // Shows whatever the cover holder currently holds, so a URL pushed by the view
                // model appears here on the next recomposition.
                CoilImages.ScaledImage(
                    model = coverState.value,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .align(Alignment.TopStart),
                    scale = ContentScale.Crop,
                    imageSize = ImageSize(80.dp, 0),
                    loadingRes = R.drawable.icon_default_avatar
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_select_picture),
                    contentDescription = "select picture",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.BottomEnd)
                )
            }

            // 名称输入
            Spacer(modifier = Modifier.height(27.dp))
            // The title field is single-line and given a 30-character limit; the counter above it
            // reads from the same holder.
            ProfileInputField(
                title = stringResource(R.string.text_name_label),
                fieldState = titleState,
                hint = stringResource(R.string.text_room_title),
                maxLength = 30,
                singleLine = true,
                modifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(50))
                    .padding(start = 16.dp)
            )

            // 公告输入
            Spacer(modifier = Modifier.height(20.dp))
            // The bulletin field allows up to 200 characters over several lines inside a fixed 90
            // dp box, which scrolls vertically with the rest of the content.
            ProfileInputField(
                title = stringResource(R.string.settings_room_bulletin),
                fieldState = noticeState,
                hint = stringResource(R.string.settings_room_bulletin_hint),
                maxLength = 200,
                singleLine = false,
                modifier = Modifier
                    .height(90.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }

        Spacer(modifier = Modifier.height(27.dp))
        GradientTag(
            text = stringResource(R.string.settings_room_save),
            color = Color.White,
            enabled = canSubmit.value,
            onClick = remember(onSubmit){
                // This call runs inside remember, so it executes once per onSubmit and its
                // returned handler becomes onClick. It receives the MutableState holders
                // themselves rather than snapshots of their text.
                submitTrimmedInput(
                    onSubmit = onSubmit,
                    titleState = titleState,
                    noticeState = noticeState,
                    coverState = coverState
                )
            }
        )
    }
}

@Composable
fun ProfileInputField(
    title: String,
    fieldState: MutableState<String>,
    hint: String,
    maxLength: Int,
    singleLine: Boolean,
    modifier: Modifier,
) {
    // The length is derived so the counter recomposes only when the character count changes, not
    // on an edit that keeps the same length.
    val lengthState = remember {
        derivedStateOf { fieldState.value.length }
    }
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 16.dp, end = 18.dp)
        ) {
            Text(
                text = title,
                color = Color.Black.copy(alpha = 0.5f),
                fontSize = 14.sp,
            )
            // The weighted empty box takes up the free width, which pushes the counter to the
            // row's right edge.
            Box(modifier = Modifier.weight(1f))
            // Shows the current count against the limit, for example "12/30" for a
            // twelve-character title.
            Text(
                text = "${lengthState.value}/$maxLength",
                color = Color.Black.copy(alpha = 0.3f),
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        InputField(
            state = fieldState,
            modifier = modifier,
            placeholder = hint,
            maxLength = maxLength,
            textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Normal),
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        )

    }
}


@Composable
fun RoomProfileDialog(
    visible: Boolean,
    roomVM: RoomViewModel,
    onDismiss: () -> Unit
) {
    // The profile flow's current value feeds ProfileEditor. Because the editor's fields are
    // remembered without keys, only the value present when the editor enters composition seeds
    // them.
    val profile by roomVM.roomProfileFlow.collectAsStateWithLifecycle()
    // The same holder is handed to the submit action and read by the spinner check below; it is
    // the only link between the two.
    val submitting = remember { mutableStateOf(false) }

    AnimatedDialogLayer(
        visible = visible,
        onDismiss = onDismiss
    ) {
        Box {
            ProfileEditor(
                model = roomVM,
                binding = profile,
                onDismiss = onDismiss,
                onSubmit = remember(roomVM, onDismiss) { RoomSettingsSubmitAction(submitting, roomVM, onDismiss) }
            )
            // 提交中显示转圈
            if (submitting.value) {
                // Drawn after the editor in the same Box, so it sits centered on top of the editor
                // while submitting is true.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                    color = Color.Black
                )
            }
        }
    }
}
