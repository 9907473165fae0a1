package libx.uikit.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** StrokeText's sizes in px: the outline width and the font size, kept while density and style stay. */
data class StrokeTextSizes(
    val strokeWidthPx: Float,
    val fontSizePx: Float
)

/** StrokeText's drawing parameters, normalised: the paints are built from these. */
data class StrokeTextConfig(
    val text: String,
    val textColor: Color,
    val textBrush: Brush?,
    val strokeColor: Color,
    val strokeBrush: Brush?,
    val strokeWidth: Float,
    val fontSize: Float,
    val fontWeight: FontWeight,
    val italic: Boolean
)
