/*
 * Once the hide animation ends, this listener hides the pick layout and the user area, switches
 * the player's render mode and tells the main view model that the controls are hidden.
 */
package com.synomex.feature.video.ui.main

import android.view.View
import android.view.animation.Animation
import com.synomex.feature.video.VideoDetailMainAction
import com.synomex.video_sdk.base.PlayerViewController
import app.log.LogHub.defaultLog
class HideControlsAnimationListener(
  private val fragment: VideoDetailV2Fragment
) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {

  }

  override fun onAnimationEnd(animation: Animation?) {
    // INVISIBLE keeps pickFuncLayout's space in the layout, while GONE removes userActiveArea from
    // the layout entirely.
    fragment.binding.pickFuncLayout.visibility = View.INVISIBLE
    fragment.binding.userActiveArea.visibility = View.GONE
    (fragment.player as PlayerViewController).setRenderMode(
      4
    )
    defaultLog.d("onAnimationEnd:看一下 cid: ${fragment.detailViewModel.currentCid} ")
    fragment.mainViewModel.dispatch(
      VideoDetailMainAction.ControlsHidden(
        true
      )
    )
  }

  override fun onAnimationRepeat(animation: Animation?) {}
}
