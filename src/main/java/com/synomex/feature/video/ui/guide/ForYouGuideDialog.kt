/*
 * Shows a full-screen guide inside a ComposeView, where each page is a looping Lottie animation
 * from the assets with a caption under it. The page number lives in a Compose int state that
 * showDialogScreen reads, so raising it in onNextClick recomposes the screen with the next asset
 * and caption. A page advances on any tap or after the fixed delay. Once the number reaches the
 * count of assets, the dialog dismisses itself. After dismissal the tracker is invoked, and on
 * destroy any running timer is stopped.
 */
package com.synomex.feature.video.ui.guide

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obronix.av.room.customization.ui.EmptyActionRunner
import com.synomex.base.ext.onClick
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScreenScaleContainer
import com.synomex.util.Timer
import kotlinx.coroutines.delay
import app.log.LogHub
import kotlin.collections.arrayListOf

class ForYouGuideDialog : AppBaseDialogFragment() {

    /**
     * Paired by position with descriptionResIds: page i uses the asset at i and the caption at i,
     * so both lists must keep the same length and order.
     */
    private val assetFileNames: ArrayList<String> =
        arrayListOf("swipe.json")
    private val descriptionResIds: ArrayList<Int> =
        arrayListOf(R.string.compose_video_guide_swipe)

    /**
     * Compose state, so showDialogScreen, which reads it as its default index, recomposes when
     * onNextClick raises it.
     */
    private val pageIndex = mutableIntStateOf(0)

    private var timer: Timer? = null

    private val delayMillis = 3000L
    private val dismissTracker = EmptyActionRunner(5)

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ScreenScaleContainer(0f, 0f) {
                    showDialogScreen()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        // Sets the dialog window type to an application sub-panel after the base class has handled
        // the new view.
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissTracker.invoke()
    }

    override fun onDestroy() {
        // Stops the timer only when one exists and is running, before the base teardown.
        timer?.let {
            if (it.isRunning()) it.stop()
        }
        super.onDestroy()
    }

    @Composable
    fun showDialogScreen(index: Int = pageIndex.intValue) {
        // Moves on to the next page once the delay has passed.
        LaunchedEffect(null) {
            delay(delayMillis)
            onNextClick()
        }
        val description = stringResource(id = descriptionResIds[index])
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onClick {
                    onNextClick()
                }
        ) {
            showGuidePage(assetFileNames[index], description)
        }
    }

    @Composable
    fun showGuidePage(
        assetFileName: String,
        desc: String,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset(assetFileName)
            )
            // The composition loads from assets and is null until ready; until then neither the
            // animation nor the caption is drawn.
            composition?.let {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(
                        composition = it,
                        modifier = Modifier
                            .size(168.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                    Text(
                        text = desc, color = Color.Gray, fontSize = 16.sp, fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }


    private fun onNextClick() {
        pageIndex.intValue++
        LogHub.default.d("onClick: $pageIndex")
        // With the single entry listed here, the first tap or the 3000 ms delay raises the index
        // from 0 to 1, and 1 >= 1 dismisses the dialog.
        if (pageIndex.intValue >= assetFileNames.size) {
            dismiss()
        }
    }
}
