package app.tracking

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.ForYouClickType

class ForYouItemAction(
    val color: Long,
    val textSize: Long,
    val text: Any,
    val kind: Int,
) : Function1<Any, Any> {
    /**
     * kind 0 reads color, textSize and text as event values; any other kind uses them to style a
     * TextView.
     */
    override fun invoke(
        p1: Any,
    ): Any = when (kind) {
        0 -> {
            val builder = p1 as EventBuilder
                builder.setEventName { EventKeyProvider(0)(this) as String }
                builder.addParam(ROOM_ID_PARAM_LONG_SUPPLIER(color))
                builder.addParam(LiveIdParam(textSize))
                builder.addParam { "click_type" to (text as ForYouClickType).code }
                Unit
        }
        else -> {
            val view = p1 as TextView
                // color holds packed Color bits, so it is turned into a ULong Color first rather
                // than used as an ARGB int.
                view.setTextColor(Color(color.toULong()).toArgb())
                // textSize holds a packed TextUnit whose float value sits in the low 32 bits
                val size = Float.fromBits(textSize.toInt())
                // An unspecified TextUnit carries NaN; the view then keeps its current size.
                if (!size.isNaN()) view.setTextSize(size)
                view.setText(text as String)
                Unit
        }
    }
}
