/*
 * Design-time preview that stacks two StrokeText samples 12dp apart inside 16dp of padding. The
 * first is white 24sp text with a 2dp red outline. The second is 20sp text whose fill comes from a
 * red-to-blue linear gradient, with a 1dp black outline. The gradient is a ShaderBrush, so it is
 * turned into a shader spanning that sample's canvas.
 */
package libx.uikit.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Preview
@Composable
private fun StrokeTextPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // 基础用法
        StrokeText(
            text = "StrokeText",
            textColor = Color.White,
            strokeColor = Color.Red,
            strokeWidth = 2.dp,
            style = TextStyle(
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // 渐变文字效果
        StrokeText(
            text = "Gradient Text",
            textBrush = Brush.linearGradient(listOf(Color.Red, Color.Blue)),
            strokeColor = Color.Black,
            strokeWidth = 1.dp,
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
