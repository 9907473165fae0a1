/*
 * Renders a profile-fill page where the user picks a gender and a birthday, reading both values
 * from EditUserInfoViewModel flows and reporting every tap back to the model. GenderOptionButton
 * draws one selectable pill. FillGenderScreen places two of those pills, a birthday row and a
 * bottom action button that calls onNext. The action button is enabled only when gender is above
 * zero and the birthday text is non-empty. The date wheel dialog appears while the model's
 * isSubmitting value is true, and its dismissal is forwarded to onDateDialogDismiss.
 */
package com.synomex.feature.profile.fill

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import libx.uikit.ext.autoMirror
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.TitleBar
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.profile.DateWheelDialog

/**
 * Draws one gender choice as a 48dp rounded pill. The selected flag alone switches the icon, text
 * colour, icon alpha and background, so the caller owns the selection state and must pass a new
 * flag to change the look.
 */
@Composable
fun GenderOptionButton(
    modifier: Modifier,
    title: String,
    unselectedIconRes: Int,
    selectedIconRes: Int,
    brush: Brush,
    selected: Boolean,
    onClick: () -> Unit
) {
    val icon = if (selected) {
        selectedIconRes
    } else {
        unselectedIconRes
    }

    val contentColor = if (selected) {
        Color.White
    } else {
        Color.White.copy(alpha = 0.3f)
    }

    // The background modifier below takes a Brush, so both branches must produce one. That is why
    // the unselected look is a gradient whose two stops are the same colour, giving a flat fill.
    val background = if (selected) {
        brush
    } else {
        Brush.linearGradient(
            listOf(
                Color(0x0FFFFFFF),
                Color(0x0FFFFFFF)
            )
        )
    }

    // Because the click modifier sits on the Row, the whole pill is the hit area, and
    // noRippleClickable shows no ripple on press.
    Row(
        modifier = modifier
            .height(48.dp)
            .background(background, RoundedCornerShape(27.dp))
            .noRippleClickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            modifier = Modifier
                .size(14.dp)
                .alpha(if (selected) 1.0f else 0.3f),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = title,
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

    }

}

/**
 * fromEdit only changes the bottom button label, done versus continue. onSubmit is handed to the
 * toolbar content, and onBack goes to the title bar back icon.
 */
@Composable
fun FillGenderScreen(model: EditUserInfoViewModel, fromEdit: Boolean, onBack: () -> Unit, onNext: () -> Unit, onSubmit: () -> Unit) {

    val gender = model.genderFlow.collectAsState().value
    val timeText = model.birthdayTextFlow.collectAsState().value

    // This is keyed on both values, so the derived state is rebuilt whenever either one changes.
    // It is true only when a birthday string exists and gender is positive. For example, gender 1
    // with an empty timeText gives false, and gender 2 with a non-empty timeText gives true.
    val nextState = remember(gender, timeText) {
        derivedStateOf {
            timeText.isNotEmpty() && gender > 0
        }
    }

    LaunchedEffect(Unit) {
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF0A0B13), shape = RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {

        TitleBar(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            onBack = { onBack() },
            iconRes = R.drawable.ic_back,
            title = "",
            content = {
                FillProfileToolBarContent(onSubmit)
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.TopCenter)
                .padding(top = 60.dp),
            verticalArrangement = Arrangement.Top,
        ) {

            Text(
                text = stringResource(id = R.string.profile_select_gender),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {

                // The female pill maps to gender code 2 and the male pill to code 1. A tap sends
                // the code through onGenderSelect, and the updated genderFlow value then decides
                // which pill is highlighted, so at most one pill matches at a time.
                GenderOptionButton(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.gender_female),
                    unselectedIconRes = R.drawable.profile_input_gender_bottom_female,
                    selectedIconRes = R.drawable.profile_input_gender_bottom_female_selected,
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0x1F00C2FF),
                            Color(0x1F007499),
                        )
                    ),
                    selected = gender == 2
                ) {
                    model.onGenderSelect(2)
                }

                GenderOptionButton(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.gender_male),
                    unselectedIconRes = R.drawable.profile_input_gender_bottom_male,
                    selectedIconRes = R.drawable.profile_input_gender_bottom_male_selected,
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0x1FFB45FF),
                            Color(0x1F972999),
                        )
                    ),
                    selected = gender == 1
                ) {
                    model.onGenderSelect(1)
                }


            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(id = R.string.profile_select_birthday),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Tapping the birthday row only notifies the model. Whether a picker then appears
            // depends on the isSubmitting check at the end of this screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        Color.White.copy(alpha = 0.05f),
                        RoundedCornerShape(50),
                    )
                    .padding(start = 16.dp)
                    .noRippleClickable {
                        model.onBirthdayLayoutClick()
                    }
            ) {

                // An empty birthday text shows the placeholder string in a faint colour. Any other
                // text is shown as-is in white.
                if (timeText.isEmpty()) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = stringResource(id = R.string.profile_select),
                        color = Color(0x4DFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                } else {
                    Text(
                        modifier = Modifier.align(Alignment.CenterStart),
                        text = model.birthdayTextFlow.collectAsState().value,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .autoMirror()
                )

            }

        }

        // Alpha and enabled both follow nextState. With gender 0, or with an empty birthday, the
        // button is drawn at 0.5 alpha and disabled.
        GradientTag(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .width(327.dp)
                .height(48.dp)
                .align(Alignment.BottomCenter)
                .alpha(if (nextState.value) 1.0f else 0.5f),
            text = if (fromEdit) {
                stringResource(R.string.common_done)
            } else {
                stringResource(R.string.common_continue)
            },
            color = Color.Black,
            enabled = nextState.value,
        ) {
            // The state is checked again inside the handler, so onNext runs only when both a
            // gender and a birthday are present.
            if (nextState.value) {
                onNext()
            }
        }

        // DateWheelDialog is given birthdayFlow to read and update, and it is shown only while
        // isSubmitting is true.
        if (model.isSubmitting.value) {
            DateWheelDialog(model.birthdayFlow) {
                model.onDateDialogDismiss()
            }
        }

    }

}
