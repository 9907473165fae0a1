/*
 * Builds the profile-completion dialog body, where the user sets an avatar, a nickname, a location
 * value and a gender before confirming or skipping. Every field lives in a flow on
 * FillUserInformationViewModel: the screen reads them to draw, and click handlers and inputs write
 * new values straight back into the same flows. The gender row is built from three GenderItemView
 * items that share one flow, so picking one item deselects the others. Confirm reports a click
 * statistic, calls save and then onDismiss only when all fields are filled. Otherwise it shows a
 * toast. Skip dismisses without saving and posts FillUserInfoSkippedEvent.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation.fill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.FillUserInfoSkippedEvent
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.ImageViewExt
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.clickCompose
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.InputUI
import com.synomex.feature.main.ui.me.AvatarPreActivity
import com.synomex.ColorRes
import com.synomex.DrawableRes
import com.synomex.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import stat.StatEvent
import stat.StatPage

/**
 * Lays out the form from top to bottom. backToHome defaults to a no-op and is not used in this
 * body, while onDismiss is called both after a successful confirm and on skip.
 */
@Composable
fun FillUserInformationScreen(
    viewModel: FillUserInformationViewModel = hiltViewModel(),
    backToHome: () -> Unit = {},
    onDismiss: () -> Unit
) {
    // Read here because composition locals can only be read during composition, not inside the
    // click lambda that starts the avatar activity.
    val context = LocalContext.current

    val avatarPath = viewModel.avatarPath.collectAsState().value
    val gender = viewModel.gender.collectAsState().value

    // Keyed on gender, so a new derived state is built each time the gender value changes. A
    // gender of 0, 1 or 2 passes the gender > -1 check, while -1 or lower blocks confirm.
    val btnEnableState = remember(gender) {
        derivedStateOf {
            viewModel.nickname.value.isNotBlank() && viewModel.location.value.isNotBlank() && gender > -1
        }
    }

    Column(
        Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp, vertical = 12.dp
                )
        ) {
            Text(
                text = stringResource(id = StringRes.fillUserInfoTitle),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xE5FFFFFF),
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        //头像
        Box(modifier = Modifier
            .size(88.dp)
        ) {
            ImageViewExt(
                imagePath = avatarPath,
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, colorResource(ColorRes.avatarBorder), CircleShape)
                    .clickCompose {
                        AvatarPreActivity.start(context, AvatarPreActivity.Builder(viewModel.avatarPath.value)) { path ->
                            viewModel.avatarPath.value = path
                        }
                    },
                options = ImageLoadOptions(placeHolderSize = 88.dp)
            )
            Image(
                painter = painterResource(id = DrawableRes.iconSelectPicture),
                contentDescription = "select picture",
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(40.dp))

        // Bound two-way to the nickname flow: the current value is passed in as inputFlow, and
        // each edit is written back through onValueChange, with maxLength set to 30.
        InputUI(
            maxLines = 1,
            modifier = Modifier
                .height(48.dp)
                .background(
                    Color.White.copy(alpha = 0.05f), RoundedCornerShape(50)
                )
                .padding(start = 16.dp),
            inputFlow = viewModel.nickname,
            maxLength = 30,
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            ),
            hintText = stringResource(id = StringRes.nicknameHint),
            singleLine = true,
            onValueChange = { viewModel.nickname.value = it }
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Tapping this row only sets the showDatePicker flag to true. The text shown in the row
        // changes only after something writes location.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(50))
                .padding(start = 16.dp)
                .clickCompose(onClick = { viewModel.showDatePicker.value = true })
        ) {
            // The hint appears only for an empty string. A whitespace-only location is shown as
            // text, but it still fails the isNotBlank check for confirm.
            if (viewModel.location.value.isEmpty()) {
                Text(
                    text = stringResource(id = StringRes.dateHint),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0x4DFFFFFF),
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            } else {
                Text(
                    text = viewModel.location.value,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFFFFFFFF),
                    modifier = Modifier.align(Alignment.CenterStart)
                )
            }
            Image(
                painter = painterResource(id = DrawableRes.iconArrowEnd),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .autoMirror(),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Passes the flow itself rather than its value, so each gender item can both read the
        // selection and write a new one.
        SelectGenderView(viewModel.gender)

        // Takes up the leftover vertical space in the Column, which pushes the confirm button and
        // the skip text to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The button itself stays enabled, so taps always reach onClick. Incompleteness is
        // signalled only by dimming to half alpha, and the click handler then chooses between
        // saving and showing a toast.
        Box(
            modifier = Modifier
                .alpha(if (btnEnableState.value) 1f else 0.5f)
        ) {
            ActionButton(
                text = stringResource(id = StringRes.fillUserInfoConfirm),
                color = Color.Black,
                enabled = true,
                elevation = 0.dp,
                onClick = {
                    if (btnEnableState.value) {
                        StatMtdClickUtils.reportClick(
                            StatEvent.FillInfoConfirmClick,
                            StatPage.FillInfoDialog,
                        )
                        // save is called before onDismiss, so the view model receives the save
                        // request while the dialog is still shown.
                        viewModel.save()
                        onDismiss()
                    } else {
                        // Shown when any of the three checks fails. No statistic is reported and
                        // the dialog stays open.
                        ToastUtils.showToast(
                            ResourceUtils.getString(StringRes.fillUserInfoIncomplete),
                        )
                    }
                },
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        // skip
        val skipStr = stringResource(id = StringRes.skip)
        // Skip closes the dialog without calling save or reporting the confirm statistic, then
        // posts FillUserInfoSkippedEvent.
        Text(text = skipStr,
            fontSize = 14.sp,
            color = Color(0x80FFFFFF),
            modifier = Modifier.clickCompose(onClick = {
                onDismiss()
                EventBus.post(FillUserInfoSkippedEvent())
            })
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Draws one pill-shaped gender option that is selected when its id equals the current value of
 * genderFlow. Tapping it writes that id into the shared flow, so every item collecting the same
 * flow recomposes and at most one shows the selected icon, white text and selectBgColorBrush.
 * Unselected items get the default icon, dimmed text and a flat translucent white background. The
 * default brush is the same gradient that SelectGenderView passes for the male option.
 */
@Composable
fun GenderItemView(
    modifier: Modifier = Modifier,
    id:Int = 0,
    defaultIcon: Int = 0,
    selectedIcon: Int = 0,
    text: String = "",
    selectBgColorBrush: Brush = Brush.linearGradient(listOf(Color(0x1F00C2FF), Color(0x1F007499))),
    genderFlow: MutableStateFlow<Int>
) {
    // Each item collects the flow on its own, so a change to the value updates all sibling items.
    val isSelected = id == genderFlow.collectAsState().value
    val res = if (isSelected) selectedIcon else defaultIcon
    val textColor = if (isSelected) Color(0xFFFFFFFF) else Color(0x4DFFFFFF)
    val bgBrush = if (isSelected) selectBgColorBrush else Brush.linearGradient(listOf(Color(0x0FFFFFFF), Color(0x0FFFFFFF)))
    Row(
        modifier = modifier
            .height(48.dp)
            .background(bgBrush, RoundedCornerShape(54.dp))
            .clickCompose(onClick = {
                genderFlow.value = id
            }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = res),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,)
    }
}

/**
 * Places three equal-width GenderItemView options in one row with 9 dp gaps, all bound to the same
 * flow. The ids are 2 for male, 1 for female and 0 for other, so the flow's value is one of these
 * once the user has chosen. An initial value that matches none of them leaves all three
 * unselected.
 */
@Composable
fun SelectGenderView(genderFlow: MutableStateFlow<Int>) {
    Row(  modifier = Modifier
    ) {
        GenderItemView(
            modifier = Modifier.weight(1f),
            id = 2,
            defaultIcon = DrawableRes.iconMaleDefault,
            selectedIcon = DrawableRes.iconMaleSelected,
            text = stringResource(id = StringRes.genderMale),
            selectBgColorBrush = Brush.linearGradient(listOf(Color(0x1F00C2FF), Color(0x1F007499))),
            genderFlow = genderFlow
        )
        Spacer(modifier = Modifier.width(9.dp))
        GenderItemView(
            modifier = Modifier.weight(1f),
            id = 1,
            defaultIcon = DrawableRes.iconFemaleDefault,
            selectedIcon = DrawableRes.iconFemaleSelected,
            text = stringResource(id = StringRes.genderFemale),
            selectBgColorBrush = Brush.linearGradient(listOf(Color(0x1FFB45FF), Color(0x1F972999))),
            genderFlow = genderFlow
        )
        Spacer(modifier = Modifier.width(9.dp))
        GenderItemView(
            modifier = Modifier.weight(1f),
            id = 0,
            defaultIcon = DrawableRes.iconOtherDefault,
            selectedIcon = DrawableRes.iconOtherSelected,
            text = stringResource(id = StringRes.genderOther),
            selectBgColorBrush = Brush.linearGradient(listOf(Color(0x1FE5FF45), Color(0x1F899929))),
            genderFlow = genderFlow
        )
    }
}
