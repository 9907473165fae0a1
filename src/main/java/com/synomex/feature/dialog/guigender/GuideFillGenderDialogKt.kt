/*
 * Draws the bottom gender-picking dialog in Compose and routes its taps to
 * GuideFillGenderViewModel. GenderDialogContent reads uiState and renders two GenderOption
 * entries, which call setGender with 2 for female and 1 for male. The confirm button is enabled
 * only after genderFlow leaves its initial -1, and it runs FillGenderConfirmAction. A local flag
 * switches both options from their default icons to selected or unselected icons after the first
 * tap. The close icon and the outer box call onFinish directly.
 */
package com.synomex.feature.dialog.guigender

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.R
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.compose.GradientButton

@Composable
fun GenderDialogContent(
    viewModel: GuideFillGenderViewModel,
    onFinish: () -> Unit
) {
    // Reading the collected value here makes this function recompose on each new UiState, and
    // collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // the confirm button is usable once a gender has been picked
    val confirmEnabled = remember(uiState.genderFlow) { derivedStateOf { uiState.genderFlow != -1 } }
    // becomes true after one of the gender options was tapped
    val mutableStateOf = remember { mutableStateOf(false) }
    // The outer box has the same 334 dp height and top corners as the inner panel and places its
    // content at the bottom centre; tapping it calls onFinish.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .appClickable { onFinish() }
            .height(334.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Navigation bar padding is applied inside the fixed 334 dp height, so on devices with a
        // bottom bar the column's space shrinks by that inset.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(colorResource(id = R.color.dialog_bg))
                .height(334.dp)
                .navigationBarsPadding()
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title row is a fixed 44 dp high, sits 8 dp below the panel's top edge, and
                // centres the single-line question.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .height(44.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.what_is_ur_gender),
                        modifier = Modifier,
                        color = colorResource(id = R.color.text_title),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        maxLines = 1,
                    )
                }
                // Like the title, the subtitle is limited to one line, so a longer string is cut
                // off rather than wrapped.
                Text(
                    text = stringResource(id = R.string.fill_info_same_as_real),
                    modifier = Modifier,
                    color = colorResource(id = R.color.text_subtitle),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(31.dp))
                // Each option gets weight 1f, so the row width is split evenly between female and
                // male.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Some arguments are passed by position, so their order must match
                    // GenderOption's parameters: text, then the unselected, default and selected
                    // icons, colour, isSelected, hasChosen and the click handler.
                    GenderOption(
                        modifier = Modifier.weight(1f),
                        stringResource(id = R.string.female),
                        R.drawable.icon_female_unselected,
                        R.drawable.icon_female_unknown,
                        R.drawable.icon_female_selected,
                        textColor = Color(0xFF00C2FF),
                        uiState.genderFlow == 2,
                        mutableStateOf.value,
                        {
                            // Female is stored as 2, and the genderFlow == 2 check above must use
                            // the same value.
                            viewModel.setGender(2)
                            // Setting the flag after setGender moves both options off their
                            // default icons on the next recomposition.
                            mutableStateOf.value = true
                        }
                    )
                    // Male is stored as 1, both in the genderFlow == 1 check and in setGender
                    // below.
                    GenderOption(
                        Modifier.weight(1f),
                        stringResource(
                            id = R.string.male,
                        ),
                        R.drawable.icon_male_unselected,
                        R.drawable.icon_male_unknown,
                        R.drawable.icon_male_selected,
                        Color(0xFFFB45FF),
                        uiState.genderFlow == 1,
                        mutableStateOf.value,
                        {
                            viewModel.setGender(1)
                            mutableStateOf.value = true
                        }
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                // When no gender is chosen, the button is disabled, drawn at half opacity and uses
                // the subtitle colour. For example, genderFlow -1 gives alpha 0.5f, while
                // genderFlow 2 gives 1.0f with black text.
                GradientButton(
                    modifier = Modifier
                        .width(327.dp)
                        .height(48.dp)
                        .alpha(if (!confirmEnabled.value) 0.5f else 1.0f),
                    text = stringResource(id = R.string.confirm),
                    textColor = if (confirmEnabled.value) Color.Black else colorResource(id = R.color.text_subtitle),
                    enabled = confirmEnabled.value,
                    colors = arrayListOf(
                        colorResource(id = R.color.button_bg),
                        colorResource(id = R.color.button_bg)
                    ),
                    cornerRadius = 0.dp,
                    onClick = remember(uiState, viewModel, onFinish) {
                        // Because uiState is a remember key, a new action is built on every state
                        // change, so the gender it reports matches what is on screen at the time
                        // of the tap.
                        FillGenderConfirmAction(uiState, viewModel, onFinish)
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The close icon is drawn over the column in the panel's top-right corner, 8 dp in
            // from both edges, and tapping it finishes the dialog just as the outer box does.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .appClickable { onFinish() }
            )
        }
    }
}

/**
 * Draws one tappable gender choice as a 92 dp icon over its label; both the icon and the label
 * colour depend on whether any choice exists yet and whether this option is the selected one.
 */
@Composable
fun GenderOption(
    modifier: Modifier,
    text: String,
    unselectedIcon: Int,
    genderDefaultIcon: Int,
    selectedIcon: Int,
    textColor: Color,
    isSelected: Boolean,
    hasChosen: Boolean,
    onGenderClick: () -> Unit
) {
    // before any choice every option shows its default icon
    var iconId: Int
    if (!hasChosen) {
        // While hasChosen is false, the default icon is shown whatever isSelected says.
        iconId = genderDefaultIcon
    } else {
        // After any option has been tapped, the chosen option shows selectedIcon and the other
        // shows unselectedIcon.
        iconId = if (isSelected) selectedIcon else unselectedIcon
    }
    // Only the selected option uses its own label colour; while genderFlow is -1 neither option is
    // selected, so both labels use the unselected colour.
    val labelColor = if (isSelected) textColor else colorResource(id = R.color.text_unselected)
    // The whole column, icon and label together, is the click target.
    Column(
        modifier = modifier.appClickable { onGenderClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(iconId), contentDescription = "", modifier = Modifier.size(92.dp))
        Spacer(modifier = Modifier.height(6.dp))
        Text(text, color = labelColor, fontSize = 16.sp, fontWeight = FontWeight.W200)
    }
}
