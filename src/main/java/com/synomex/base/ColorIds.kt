/*
 * Maps colour resources to their R.color ids under fixed names. Each value is a compile-time
 * constant id, not a colour, and callers resolve it at run time.
 */
package com.synomex.base

import com.synomex.R

/** The app's colour resources under the names that callers use (R.color). */
object ColorIds {
    /**
     * Each start, mid or center, and end group is three separate colour ids, so a gradient built
     * from them needs all three resolved.
     */
    const val action_btn_green_end = R.color.action_btn_green_end
    const val action_btn_green_mid = R.color.action_btn_green_mid
    const val action_btn_green_start = R.color.action_btn_green_start
    const val barColor = R.color.barColor
    const val bubbleGradientCenter = R.color.bubbleGradientCenter
    const val bubbleGradientEnd = R.color.bubbleGradientEnd
    const val bubbleGradientStart = R.color.bubbleGradientStart
    const val followGradientCenter = R.color.followGradientCenter
    const val followGradientEnd = R.color.followGradientEnd
    const val followGradientStart = R.color.followGradientStart
    const val onlineTagCenter = R.color.onlineTagCenter
    const val onlineTagEnd = R.color.onlineTagEnd
    const val onlineTagStart = R.color.onlineTagStart
}
