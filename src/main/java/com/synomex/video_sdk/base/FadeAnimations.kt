/*
 * Holds shared 200 ms AlphaAnimation objects that move a view's alpha between 1.0 and 0.0, 0.5 or
 * 0.3, plus a helper that detaches and stops one. Each animation is one instance reused by every
 * caller, so a listener set on it stays attached until clearAnimation removes it.
 */
package com.synomex.video_sdk.base

import android.view.animation.AlphaAnimation

object FadeAnimations {
    /**
     * Runs alpha from opaque 1.0 down to 0.0, and fillAfter keeps the view transparent after it
     * ends.
     */
    private val fadeIn: AlphaAnimation =
        AlphaAnimation(1.0f, 0.0f).apply {
            duration = 200
            fillAfter = true
        }
    val fadeOut: AlphaAnimation =
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200
            fillAfter = true
        }
    private val fadeInSpeedInfo: AlphaAnimation =
        AlphaAnimation(1.0f, 0.5f).apply {
            duration = 200
            fillAfter = true
        }
    private val fadeOutSpeedInfo: AlphaAnimation =
        AlphaAnimation(0.5f, 1.0f).apply {
            duration = 200
            fillAfter = true
        }
    /**
     * Same fade to 0.0 as fadeIn, but with fillAfter false the view shows its own alpha again once
     * the animation ends.
     */
    val fadeOutEnd: AlphaAnimation =
        AlphaAnimation(1.0f, 0.0f).apply {
            duration = 200
            fillAfter = false
        }
    private val fadeIn30: AlphaAnimation =
        AlphaAnimation(1.0f, 0.3f).apply {
            duration = 200
            fillAfter = true
        }
    private val fadeOut30: AlphaAnimation =
        AlphaAnimation(0.3f, 1.0f).apply {
            duration = 200
            fillAfter = true
        }
    /**
     * Removing the listener first means reset() and cancel() cannot call back into whichever
     * caller last set one.
     */
    fun clearAnimation(animation: AlphaAnimation?) {
        animation?.setAnimationListener(null)
        animation?.reset()
        animation?.cancel()
    }
}
