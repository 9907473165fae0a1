/*
 * A plain AppCompatTextView; JvmOverloads provides the two-argument constructor that XML inflation
 * uses.
 */
package com.synomex.base.widget.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MiniTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
