/*
 * Shows a date-of-birth chooser that fades in and offers a title bar with a close icon,
 * month/day/year column headers, a wheel date picker and a confirm button. The current value of
 * the `localDate` flow seeds the wheel. Each snap on the wheel only updates a local variable. The
 * confirm button writes that value (or the wheel's starting date) back into the flow and then
 * calls `onDismiss`; the close icon calls `onDismiss` without writing anything.
 */
package com.synomex.feature.main.ui.room.dialog.userinformation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.DrawableRes
import com.synomex.StringRes
import com.synomex.base.ext.iconStyle
import com.synomex.base.ext.onClick
import com.synomex.base.utils.AppContext
import com.synomex.base.utils.DeviceUtils
import com.synomex.base.widget.compose.ActionButton

import java.time.LocalDate

import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.ranges.IntRange

import libx.uikit.wheelpicker.WheelDatePicker
import libx.uikit.wheelpicker.core.WheelPickerDefaults

@Composable
fun SelectBirthdayScreen(localDate: MutableStateFlow<LocalDate?>, onDismiss: () -> Unit) {

    // The state starts at false with a target of true, so the first composition plays the fade
    // from invisible to visible. `remember` keeps the same state across recompositions so the fade
    // does not restart.
    val animState = remember {
        MutableTransitionState(false).apply {
            targetState = true
        }
    }
    AnimatedVisibility(
        visibleState = animState,
        enter = fadeIn(
            animationSpec = tween(200), initialAlpha = 0f
        ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)) {
                Text(modifier = Modifier.align(Alignment.Center), text = stringResource(id = StringRes.select_birthday), color = Color(
                    0xE5FFFFFF
                ), fontWeight = FontWeight.Bold, fontSize = 16.sp)
                // Closing here leaves `localDate` untouched, so any wheel movement since opening
                // is discarded.
                Image(modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onClick {
                        onDismiss()
                    }
                    .iconStyle(), painter = painterResource(id = DrawableRes.ic_close), contentDescription = "")
            }
            Spacer(modifier = Modifier.height(56.dp))
            // Number of header columns; the computed width is split into this many equal cells.
            val size = 3;

            // Screen width in pixels divided by density, rounded up by 0.5; for example,
            // 1080 px at 3.0 gives 360.5, used as dp.
            val width = DeviceUtils.getScreenWidth() / (AppContext.getContext().resources.displayMetrics?.density ?: 1f) + 0.5f
            // With the 360.5 example width, each of the three header cells is about 120.17 dp
            // wide.
            val itemWidth = width / size.toFloat()


            // The row is exactly as wide as its three cells combined, so `SpaceBetween` leaves no
            // gaps and each label centres over a third of the width.
            Row(
                modifier = Modifier.width(width.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.width(itemWidth.dp)) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = StringRes.month),
                        textAlign = TextAlign.Center,
                        color = Color(0x4DFFFFFF),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp
                    )
                }
                Box(modifier = Modifier.width(itemWidth.dp)) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = StringRes.day),
                        textAlign = TextAlign.Center,
                        color = Color(0x4DFFFFFF),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp
                    )
                }
                Box(modifier = Modifier.width(itemWidth.dp)) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = StringRes.year),
                        textAlign = TextAlign.Center,
                        color = Color(0x4DFFFFFF),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            // Collecting the flow as state means an outside change to `localDate` recomposes this
            // block, which re-reads `selectedLocalDate` and `startDate` from the new value.
            val selectedBirthday = localDate.collectAsState()
            // Updated by the wheel picker; null until the user scrolls when no birthday is set yet
            var selectedLocalDate = selectedBirthday.value
            // Used both as the wheel's initial position and as the value committed if the user
            // confirms without scrolling while the flow is null.
            val startDate = selectedLocalDate ?: LocalDate.of(1990, 1, 1)
            // Computed with the same formula as `width`, so the wheel lines up with the header row
            // above it.
            val pickerWidth =
                DeviceUtils.getScreenWidth() / (AppContext.getContext().resources.displayMetrics?.density ?: 1f) + 0.5f
            // The newest selectable year is 18 below the current year; for current year N, the
            // range is 1970 to N−18. `maxDate` caps selection at today.
            WheelDatePicker(
                startDate = startDate,
                maxDate = LocalDate.now(),
                yearsRange = IntRange(1970, LocalDate.now().year - 18),
                size = DpSize(pickerWidth.dp, 249.dp),
                rowCount = 5,
                textColor = Color(0xFFFFFFFF),
                selectorProperties = WheelPickerDefaults.selectorProperties(
                    shape = RoundedCornerShape(50.dp),
                    color = Color(0x0FFFFFFF),
                    border = null,
                ),
                labels = listOf("month", "day", "year"),
                onSnappedDate = {
                    selectedLocalDate = it
                },
            )


            // Takes the remaining vertical space in the column, pushing the confirm button to the
            // bottom.
            Spacer(Modifier.weight(1f))

            ActionButton(
                title = stringResource(id = StringRes.confirm),
                textColor = Color.Black,
                elevation = 0.dp
            ) {
                // `selectedLocalDate` starts from the flow value, so it is null only when the flow
                // held null and the wheel never snapped. In that case the date the wheel was
                // showing is committed.
                if (selectedLocalDate == null) {
                    localDate.value = startDate
                } else {
                    localDate.value = selectedLocalDate
                }
                // The flow is written before dismissing, so the caller already sees the chosen
                // date when `onDismiss` runs.
                onDismiss()
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
