package com.synomex.base.widget.compose

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.core.app.b_2

internal class TextViewFactory(
    private val textColor: Long,
    private val textSize: Long,
    private val maxLines: Int,
    private val fontWeight: FontWeight?,
    private val overflow: Int,
    private val textAlign: Int
) : Function1<Context, TextView> {

    override fun invoke(context: Context): TextView {
        return TextView(context).apply {
            setTextColor(ColorKt.j(textColor))
            textSize = TextUnit.c(this@TextViewFactory.textSize)
            setMaxLines(this@TextViewFactory.maxLines)
            // A null weight counts as 0, so only a non-null weight reaching FontWeight.l.a
            // switches to bold.
            if ((fontWeight?.a ?: 0) >= FontWeight.l.a) setTypeface(
                Typeface.DEFAULT_BOLD
            )
            // Drops the TextView's extra top and bottom font padding.
            setIncludeFontPadding(false)
            // Any overflow other than TextOverflow.c leaves ellipsizing off.
            ellipsize = if (overflow == TextOverflow.c) TextUtils.TruncateAt.END else null
            // Only called on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) b_2.b(this)
            textAlignment = textAlign
            // Text direction follows the locale rather than the text content.
            textDirection = View.TEXT_DIRECTION_LOCALE
        }
    }
}
