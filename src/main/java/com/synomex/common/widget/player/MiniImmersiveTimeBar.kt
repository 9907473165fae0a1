/*
 * A parent-based time bar whose isEnabled always reports true, whatever setEnabled was given.
 */
package com.synomex.common.widget.player

import android.content.Context
import android.util.AttributeSet

class MiniImmersiveTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BarCustom(context, attrs) {

    override fun isEnabled(): Boolean {
        return true
    }
}
