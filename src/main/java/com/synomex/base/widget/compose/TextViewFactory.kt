package com.synomex.base.widget.compose

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

internal class TextViewFactory(
    private val textColor: Color,
    private val textSize: TextUnit,
    private val maxLines: Int,
    private val fontWeight: FontWeight?,
    private val overflow: TextOverflow,
    private val textAlign: Int
) : Function1<Context, TextView> {

    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(textColor.toArgb())
            if (this@TextViewFactory.textSize.isSpecified) textSize = this@TextViewFactory.textSize.value
            setMaxLines(this@TextViewFactory.maxLines)
            // A null weight counts as 0, so only a non-null weight reaching FontWeight.Bold
            // switches to bold.
            if ((fontWeight?.weight ?: 0) >= FontWeight.Bold.weight) setTypeface(
                Typeface.DEFAULT_BOLD
            )
            // Drops the TextView's extra top and bottom font padding.
            setIncludeFontPadding(false)
            // Any overflow other than TextOverflow.Ellipsis leaves ellipsizing off.
            ellipsize = if (overflow == TextOverflow.Ellipsis) TextUtils.TruncateAt.END else null
            // Only called on API 28 and above: no extra spacing for fallback fonts' lines.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isFallbackLineSpacing = false
            textAlignment = textAlign
            // Text direction follows the locale rather than the text content.
            textDirection = View.TEXT_DIRECTION_LOCALE
        }
    }
}
