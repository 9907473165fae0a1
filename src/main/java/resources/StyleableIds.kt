/*
 * Exposes the TitleBar styleable and the indices of its attributes for reading a TitleBar's XML
 * attributes.
 */
package resources

import com.synomex.R

/** The TitleBar styleable and its attribute indices (R.styleable). */
object StyleableIds {
    @JvmField val titleBar = R.styleable.TitleBar
    const val titleText = R.styleable.TitleBar_titleText
    const val leftIcon = R.styleable.TitleBar_leftIcon
    const val leftText = R.styleable.TitleBar_leftText
    const val rightIcon = R.styleable.TitleBar_rightIcon
    const val rightText = R.styleable.TitleBar_rightText
}
