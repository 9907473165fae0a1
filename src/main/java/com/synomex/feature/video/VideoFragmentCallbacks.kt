/*
 * Watches fragment resumes and tells the extra view model which page fragment is now the playing
 * one.
 */
package com.synomex.feature.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.synomex.feature.video.ui.main.VideoAdFragment
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.video.ui.main.VideoLastFragment

class VideoFragmentCallbacks(private val activity: VideoDetailActivity) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {

        // Only these three page types count. Any other resumed fragment leaves the current playing
        // fragment unchanged.
        if (f is VideoDetailV2Fragment || f is VideoLastFragment || f is VideoAdFragment) {
            activity.getExtraViewModel().changeNowPlayFragment(f)
        }
    }

}
