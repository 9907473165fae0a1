/*
 * Provides spacer composables that add fixed horizontal or vertical gaps, each with an Int
 * overload read as dp and a Dp overload.
 */
package libx.uikit.ext

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalSpace(dp: Int) {
    // An Int such as 8 becomes 8.dp, so both overloads give the same gap for the same number.
    Spacer(modifier = Modifier.width(dp.dp))
}

@Composable
fun HorizontalSpace(dp: Dp) {
    Spacer(modifier = Modifier.width(dp))
}

@Composable
fun VerticalSpace(dp: Int) {
    Spacer(modifier = Modifier.height(dp.dp))
}

@Composable
fun VerticalSpace(dp: Dp) {
    Spacer(modifier = Modifier.height(dp))
}
