/*
 * Loading overlay that inflates vp_loading into itself and starts hidden.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.synomex.video_sdk.R

class LoadingLayer@JvmOverloads constructor (context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val loadingView: View?

    init {
        // With a non-null root, inflate attaches the layout and returns that root, so loadingView
        // is this layer and the next line hides the whole layer.
        this.loadingView = LayoutInflater.from(context)
            .inflate(R.layout.vp_loading, this)
        this.loadingView?.visibility = GONE
    }
}
