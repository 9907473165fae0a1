/*
 * Shows a CharSequence in a CompatTextView hosted through AndroidView, so that link spans in the
 * text respond to taps; size, typeface and colour are set once when the view is created, while the
 * update block sets the text again on each recomposition.
 */
package com.synomex.base.widget.compose

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.views.CompatTextView

@Composable
fun DefaultLinkifyText(
    modifier: Modifier = Modifier,
    textString: CharSequence,
    @ColorRes textColor: Int,
    textStringSize: Int
) {
    AndroidView(factory = { context ->
        CompatTextView(context).apply {
            // The .sp.value part only yields the raw number as a Float, so 14 becomes 14f.
            textSize = textStringSize.sp.value
            text = textString
            paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            setTextColor(ResourceUtil.getColor(textColor))
            // Without this movement method, taps on ClickableSpan links in the text would do
            // nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }, modifier = modifier, update = { it.text = textString })
}
