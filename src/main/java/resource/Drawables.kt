package resource

import com.synomex.R

/** The app's drawable resources under the names that callers use (R.drawable). */
object Drawables {
    const val arrowForward = R.drawable.arrow_forward
    const val back = R.drawable.back
}
