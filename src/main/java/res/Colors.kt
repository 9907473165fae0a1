package res

import com.synomex.R

/** The app's colour resources under the names that callers use (R.color). */
object Colors {
    const val subtitleBackground = R.color.subtitleBackground
    const val subtitleEdge = R.color.subtitleEdge
    const val subtitleText = R.color.subtitleText
}
