/*
 * This listener is the reverse of the hide listener: when the show animation ends, it shows the
 * user area and pick layout, sets render mode 0 and dispatches ControlsHidden(false).
 */
package com.synomex.feature.video.ui.main

import android.view.View
import android.view.animation.Animation
import com.synomex.feature.video.VideoDetailMainAction
import com.synomex.video_sdk.base.PlayerViewController

class ShowControlsAnimationListener(
  private val fragment: VideoDetailV2Fragment
) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {}

  override fun onAnimationEnd(animation: Animation?) {
    // Both views become VISIBLE, which undoes both INVISIBLE and GONE set by the hide listener.
    fragment.binding.userActiveArea.visibility = View.VISIBLE
    fragment.binding.pickFuncLayout.visibility = View.VISIBLE
    (fragment.player as PlayerViewController).setRenderMode(
      0
    )
    fragment.mainViewModel.dispatch(
      VideoDetailMainAction.ControlsHidden(
        false
      )
    )
  }

  override fun onAnimationRepeat(animation: Animation?) {}
}
