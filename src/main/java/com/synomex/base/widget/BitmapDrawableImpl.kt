/*
 * Subclasses BitmapDrawable through its no-argument constructor, adding no members.
 */
package com.synomex.base.widget

import android.graphics.drawable.BitmapDrawable

class BitmapDrawableImpl : BitmapDrawable()
