/*
 * Overlay holding the layout_pause_button layout. It starts invisible and setVis toggles it.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.synomex.video_sdk.R

class PauseButtonLayer@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_pause_button, this)

        rootView.findViewById<ImageView>(R.id.btn_play_pause)


        // INVISIBLE rather than GONE keeps the layer's layout space while hidden.
        this.visibility = View.INVISIBLE
    }
    /**
     * true shows the layer; false hides it but keeps its space.
     */
    fun setVis(vis:Boolean) {
        if (vis) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.INVISIBLE
        }
    }
}
