/*
 * Stand-in for the maker's UI kit text wheel (libx.uikit.wheelpicker, not served). It lists the
 * items one row each, the chosen one on the selector's band; a tapped row becomes the chosen one and
 * goes to onSnappedToItem, as a wheel snapped to it would. No wheel is drawn or scrolled.
 */
package libx.uikit.wheelpicker.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun WheelTextPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    size: DpSize = DpSize(128.dp, 128.dp),
    items: List<String>,
    rowCount: Int = 3,
    textStyle: TextStyle = TextStyle.Default,
    textColor: Color = Color.White,
    selectorProperties: SelectorProperties? = null,
    onSnappedToItem: (Int) -> Unit = {},
) {
    var chosen by remember { mutableIntStateOf(startIndex) }
    val rowHeight = size.height / rowCount
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        items.forEachIndexed { index, item ->
            val band = if (index == chosen && selectorProperties != null) {
                Modifier.background(selectorProperties.color, selectorProperties.shape)
            } else Modifier
            Text(
                item,
                style = textStyle,
                color = textColor,
                modifier = Modifier.fillMaxWidth().height(rowHeight).then(band)
                    .clickable { chosen = index; onSnappedToItem(index) }.padding(vertical = 4.dp),
            )
        }
    }
}
