/*
 * Builds the profile editing screen, where the user changes avatar, nickname, birthday and gender,
 * then confirms with a Done button. EditUserInfoScreen draws EditUserInfoView and, while the view
 * model's showBirthdayPicker flag is true, a date wheel dialog on top of it; the birthday row in
 * the view sets that flag and the dialog's close callback clears it. EditUserInfoView is called
 * without a model, so it gets one from viewModel(), which returns the same instance for the same
 * owner and class, and both composables therefore share this state. A second view model,
 * EditTaskViewModel, starts a fill-info task once and provides the reward amount and retry counter
 * that decide whether closing shows a reward prompt or leaves at once. The Done button's opacity
 * follows a derived "anything changed" state, and the tap itself is handled by SubmitEditAction.
 */
package com.synomex.feature.profile.edit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.showConfirmDialog
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.InputField
import com.synomex.feature.profile.DateWheelDialog
import com.synomex.feature.profile.fill.GenderPicker

@Composable
fun EditUserInfoScreen(
    model: EditUserInfoViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    // Read through a delegate, so this composable recomposes whenever the flag's value changes.
    val showBirthdayPicker by model.showBirthdayPicker

    EditUserInfoView(
        onDismiss = onDismiss
    )

    if (showBirthdayPicker) {
        // The dialog writes the picked date into birthdayFlow; its trailing lambda clears the
        // flag, which removes the dialog on the next recomposition.
        DateWheelDialog(model.birthdayFlow) {
            model.showBirthdayPicker.value = false
        }
    }
}

@Composable
fun EditUserInfoView(
    model: EditUserInfoViewModel = viewModel(),
    onDismiss: () -> Unit,
) {
    val editTaskViewModel: EditTaskViewModel = viewModel()
    val context: Context = LocalContext.current
    val avatar by model.avatarFlow.collectAsStateWithLifecycle()
    val gender by model.genderFlow.collectAsStateWithLifecycle()
    val birthdayText by model.birthdayTextFlow.collectAsStateWithLifecycle()

    // 数据未修改，则点击按钮无效果
    val birthday by model.birthdayFlow.collectAsStateWithLifecycle()
    // The derived state is rebuilt whenever any of these keys changes, so SubmitEnabledCheck
    // always receives the latest birthday text, birthday and gender.
    val isAnyDataChange = remember(gender, birthdayText, model.avatarFlow.value, model.originalAvatar, model.originalGender) {
        // SubmitEnabledCheck is the calculation; its Boolean result sets the Done button's alpha
        // and is passed to SubmitEditAction.
        derivedStateOf(SubmitEnabledCheck(model, birthdayText, birthday, gender))
    }

    // Held with remember, not rememberSaveable, so it survives recomposition but is lost when the
    // activity is recreated.
    val showRewardDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, so the task launches once when the view enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        launchFillInfoTask(editTaskViewModel)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .click {
                        // The reward prompt shows once while a reward is pending; else the screen closes.
                        if (editTaskViewModel.retryCount <= 0 && editTaskViewModel.rewardCoins.value > 0) {
                            // For example, with retryCount 0 and rewardCoins 50, the first tap
                            // raises retryCount to 1 and opens the prompt, and a second tap finds
                            // retryCount 1 and closes. With rewardCoins 0 the first tap closes at
                            // once. The counter lives in the view model, so it outlasts this
                            // composable's recompositions.
                            editTaskViewModel.retryCount++
                            showRewardDialog.value = true
                        } else {
                            // Reached when no reward is pending or the prompt has already been
                            // shown once.
                            onDismiss()
                        }
                    }
                    .size(24.dp)
                    .autoMirror()
                    .align(Alignment.CenterStart)
            )

            Text(
                stringResource(R.string.Save_changes),
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xE5FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Box(
            modifier = Modifier
                .height(168.dp)
                .width(220.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(112.dp)
                    .align(Alignment.Center)
            ) {
                // Tapping the avatar builds an OpenAvatarPreAction from the current avatar and
                // runs it straight away.
                CoilImages.ClippedImage(
                    avatar,
                    Modifier
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.avatar_border),
                            shape = CircleShape
                        )
                        .click { OpenAvatarPreAction(context, avatar, model).invoke() },
                    imageSize = ImageSize(112.dp, 0)
                )
                Image(
                    painter = painterResource(R.drawable.img_camera),
                    contentDescription = "select picture",
                    modifier = Modifier
                        .size(41.dp)
                        .align(Alignment.BottomEnd),
                    contentScale = ContentScale.Crop,
                )
            }
            Image(
                painter = painterResource(R.drawable.avatar_box_down),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 20.dp),
            )
            Image(
                painter = painterResource(R.drawable.avatar_box_up),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp),
            )
        }

        // Input is capped at 30 characters on one line, and every change is passed to
        // validateNickname.
        InputField(
            modifier = Modifier
                .height(48.dp)
                .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(50))
                .padding(start = 16.dp),
            maxLines = 1,
            state = model.nicknameState,
            maxLength = 30,
            textStyle = TextStyle(
                Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            ),
            placeholder = stringResource(R.string.Your_nickname),
            singleLine = true,
            onValueChange = {
                model.validateNickname(it)
            }
        )
        Spacer(Modifier.height(16.dp))
        // The whole row is the tap target; setting the flag makes EditUserInfoScreen show the date
        // wheel dialog.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(50))
                .padding(start = 16.dp)
                .click { model.showBirthdayPicker.value = true }
        ) {
            // When no birthday text is set yet, a dimmer placeholder label appears in its place.
            if (model.birthdayTextFlow.collectAsState().value.isEmpty()) {
                Text(
                    text = stringResource(R.string.Birthday),
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color(0x4DFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            } else {
                Text(
                    model.birthdayTextFlow.collectAsState().value,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .autoMirror()
            )
        }
        Spacer(Modifier.height(16.dp))

        GenderPicker(model.genderFlow)

        // The weighted spacer takes up the free height of the column, pushing the Done button to
        // the bottom of the screen.
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier
                .alpha(if (isAnyDataChange.value) 1f else 0.5f)
        ) {
            GradientTag(
                text = stringResource(R.string.Done_cap),
                color = Color.Unspecified,
                enabled = true,
                horizontalPadding = 0.dp,
                onClick = { SubmitEditAction(isAnyDataChange, model, context).invoke() })
        }

        Spacer(Modifier.height(8.dp))
    }

    // Each of the three callbacks hides the prompt. Only confirm also closes the screen;
    // cancelling keeps the user here, and their next close tap leaves directly because retryCount
    // is already above 0.
    if (showRewardDialog.value) {
        showConfirmDialog(
            message = stringResource(R.string.Edit_profile_success, editTaskViewModel.rewardCoins.value),
            onConfirm = {
                onDismiss.invoke()
                showRewardDialog.value = false
            },
            onCancel = {
                showRewardDialog.value = false
            },
            onDismiss = { showRewardDialog.value = false },
        )
    }
}
