package resource

import com.synomex.R

/** The app's colour resources under the names that callers use (R.color). */
object Colors {
    const val countText = R.color.countText
}
