/*
 * Renders the birthday picker panel: a title row with a close icon, a row of month, day and year
 * labels, a wheel date picker, and a confirm button. The picker opens at the flow's current date.
 * The picker callback keeps the latest choice in a local variable, and only the confirm button
 * writes that choice back into dateFlow before calling onCancel. The close icon calls onCancel
 * without writing, so the flow keeps its old value. The panel is an AnimatedVisibilityScope
 * extension, so it must be called from AnimatedVisibility content.
 */
package com.synomex.feature.profile

import android.util.DisplayMetrics
import androidx.compose.animation.AnimatedVisibilityScope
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
import com.synomex.base.ext.click
import com.synomex.base.ext.styled
import com.synomex.base.utils.AppContext
import com.synomex.base.utils.ScreenUtils
import com.synomex.base.widget.compose.ActionButton
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import libx.uikit.wheelpicker.WheelDatePicker
import libx.uikit.wheelpicker.core.WheelPickerDefaults

/**
 * 生日选择面板
 */
@Composable
fun AnimatedVisibilityScope.DateWheelPanel(
    dateFlow: MutableStateFlow<LocalDate?>,
    isEdit: Boolean,
    onCancel: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                stringResource(R.string.profile_account_lable_birthday),
                Modifier
                    .align(Alignment.Center),
                color = Color(0xE5FFFFFF),
                fontSize = 16.sp, fontWeight = FontWeight.SemiBold
            )
            Image(
                painter = painterResource(R.drawable.rrt_arc_icon_close),
                "",
                Modifier
                    .align(Alignment.CenterStart)
                    .click {
                        onCancel()
                    }.styled()
            )
        }

        Spacer(modifier = Modifier.height(56.dp))

        // 屏幕宽度（像素）按 density 换算
        val displayMetrics: DisplayMetrics? = AppContext.get().resources.displayMetrics
        // Pixel width divided by density is used as dp. For example, 1080 px / 2.75 = 392.7,
        // plus 0.5 gives 393.2. Without display metrics the divisor is 1.
        val panelWidth = ScreenUtils.screenWidth() / (displayMetrics?.density ?: 1f) + 0.5f
        // Each of the three labels gets a third of the panel width. With the 393.2 dp example,
        // each column is about 131.1 dp wide.
        val columnWidth = panelWidth / 3f

        // 刻度标签
        Row(
            modifier = Modifier
                .width(panelWidth.dp)
        ) {

            // The labels run month, day, year, the same order as the texts list given to the
            // picker below.
            val colW = Modifier
                .width(columnWidth.dp)
            Box(
                modifier =colW,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(R.string.month), Modifier
                        .align(Alignment.Center),
                    color = Color(0x4DFFFFFF),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                )
            }
            Box(
                modifier =colW,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(R.string.day), Modifier
                        .align(Alignment.Center),
                    Color(0x4DFFFFFF),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                )
            }
            Box(
                modifier = colW,
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    stringResource(R.string.year), Modifier
                        .align(Alignment.Center),
                    Color(0x4DFFFFFF),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Holds the flow's value for this composition. The picker callback reassigns it, and the
        // confirm button reads it.
        var localDate = dateFlow.collectAsState().value
        // When the flow holds null, the wheels open at LocalDate.of(1990, 1, 1).
        val initialDate = localDate ?: LocalDate.of(1990, 1, 1)
        val pickerMetrics: DisplayMetrics? = AppContext.get().resources.displayMetrics
        // Uses the same width formula as panelWidth, so the picker is as wide as the labels row.
        // The picker stops at today and offers years from 1970 up to eighteen years before the
        // current year: if the current year is Y, the last selectable year is Y - 18. Its 249 dp
        // height holds five rows.
        val pickerWidth = ScreenUtils.screenWidth() / (pickerMetrics?.density ?: 1f) + 0.5f
        //设置最大日期与年份范围
        WheelDatePicker(
            startDate = initialDate,
            maxDate = LocalDate.now(),
            yearsRange = IntRange(1970, LocalDate.now().year - 18),
            size = DpSize(pickerWidth.dp, 249.dp),
            rowCount = 5,
            textColor = Color.White,
            selectorProperties = WheelPickerDefaults.selectorProperties(
                RoundedCornerShape(50),
                Color(0x0FFFFFFF)
            ),
            texts = listOf("month", "day", "year")
        ) { date ->
            localDate = date
        }

        // Outside edit mode, a 48 dp gap is added above the confirm button. In edit mode, the
        // button follows the picker directly.
        if (!isEdit) {
            Spacer(modifier = Modifier.height(48.dp))
        }

        ActionButton(
            text = stringResource(R.string.common_confirmation),
            iconRes = 0,
        ) {
            // Falls back to initialDate when the flow was null and the picker never reported a
            // date. As a result, confirming always stores a non-null date.
            dateFlow.value = localDate ?: initialDate
            onCancel()
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}
