/*
 * Stand-in for the maker's UI kit date wheel (libx.uikit.wheelpicker, not served). It shows one
 * row per part named in texts (month, day, year) with the chosen value between a "-" and a "+"
 * button; each step gives the new date to onSnappedDate, kept within yearsRange and maxDate. No
 * wheels are drawn.
 */
package libx.uikit.wheelpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import libx.uikit.wheelpicker.core.SelectorProperties

@Composable
fun WheelDatePicker(
    startDate: LocalDate = LocalDate.now(),
    maxDate: LocalDate = LocalDate.MAX,
    yearsRange: IntRange = IntRange(1922, 2122),
    size: DpSize = DpSize(256.dp, 128.dp),
    rowCount: Int = 3,
    textColor: Color = Color.White,
    selectorProperties: SelectorProperties? = null,
    texts: List<String> = listOf("month", "day", "year"),
    onSnappedDate: (LocalDate) -> Unit = {},
) {
    var date by remember { mutableStateOf(startDate) }
    fun step(part: String, by: Long) {
        val next = when (part) {
            "year" -> date.plusYears(by)
            "month" -> date.plusMonths(by)
            else -> date.plusDays(by)
        }
        if (next.year in yearsRange && !next.isAfter(maxDate)) {
            date = next
            onSnappedDate(next)
        }
    }
    Column(Modifier.size(size), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        texts.forEach { part ->
            val value = when (part) {
                "year" -> date.year
                "month" -> date.monthValue
                else -> date.dayOfMonth
            }
            Row(
                Modifier
                    .padding(vertical = 4.dp)
                    .background(selectorProperties?.color ?: Color.Transparent),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("-", color = textColor, fontSize = 20.sp, modifier = Modifier.clickable { step(part, -1) }.padding(horizontal = 16.dp))
                Text("$part $value", color = textColor, fontSize = 18.sp)
                Text("+", color = textColor, fontSize = 20.sp, modifier = Modifier.clickable { step(part, 1) }.padding(horizontal = 16.dp))
            }
        }
    }
}
