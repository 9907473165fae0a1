/*
 * Shows a full-screen loading page built with Compose inside a fragment. onCreateView wraps
 * SignLoadingContent in a ComposeView. After the view exists, onViewCreated sets up the system
 * bars through ImmersionBar. The content is a centered column with an image above a white spinning
 * progress indicator. The page keeps no state and reports an empty page name.
 */
package com.synomex.feature.main.ui.signloading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrimex.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.synomex.R

class SignLoadingFragment : BaseFragment() {
    override fun getPageName(): String = ""

    companion object

    @Composable
    fun SignLoadingContent() {
        // The Box fills the whole screen and centers its child on both axes, so the image and
        // spinner sit in the middle of the page.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is sized to a fixed 200 by 60 dp, whatever the drawable's own size is.
                Image(
                    painter = painterResource(R.drawable.ic_tv_text),
                    contentDescription = "empty ic",
                    modifier = Modifier.width(200.dp).height(60.dp)
                )
                // No progress value is passed, so the indicator spins indefinitely instead of
                // showing a fraction done.
                CircularProgressIndicator(
                    modifier = Modifier.Companion.size(100.dp),
                    color = Color.White
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the view tree's lifecycle is destroyed.
            // That ties it to the fragment's view, not to the fragment itself, so it is released
            // when the view is torn down, for example while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SignLoadingContent()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Calling super first lets BaseFragment finish its own view setup before the system bars
        // are configured here.
        super.onViewCreated(view, savedInstanceState)

        // Configure the system bars for this page
        ImmersionBar.with(this, false).apply {
            A0()
            O()
        }
    }
}
