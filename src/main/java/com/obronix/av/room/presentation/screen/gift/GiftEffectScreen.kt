/*
 * Hosts a view-based EffectLayout inside Compose and feeds it from GiftViewModel. Lists collected
 * from effectResources are held in Compose state. Because the update block reads that state, each
 * new list re-runs update, which pushes the current sound and effect flags, enqueues the list and
 * clears it. When the layout reports a finished effect, the view model is told through
 * setEffectFinished(true).
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.synomex.base.effect.EffectLayout
import app.resource.download.DownloadResource
import app.log.LogHub
@Composable
fun GiftEffectScreen(giftViewModel: GiftViewModel) {
    var resource by remember { mutableStateOf<List<DownloadResource>?>(null) }
    val soundOn = giftViewModel.soundOn
        .collectAsStateWithLifecycle()
    val effectOn = giftViewModel.effectOn
        .collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once and is cancelled when this screen leaves
    // composition.
    LaunchedEffect(Unit) {
        giftViewModel.effectResources.collect { resource = it }
    }


    AndroidView(
        factory = { context ->
            EffectLayout(context).apply {
                setListener(object : EffectLayout.EffectLayoutListener {
                    override fun onEffectFinished() {
                        giftViewModel.setEffectFinished(true)
                    }
                })

                setSoundOn(soundOn.value)
                setEffectOn(effectOn.value)

            }
        }, modifier = Modifier.fillMaxSize(), update = { view ->
            view.setSoundOn(soundOn.value)
            view.setEffectOn(effectOn.value)
            if (!effectOn.value) {
                view.stopAll()
            }
            val list = resource
            if (list != null) {
                LogHub.giftLog().d("GiftEffectScreen: enqueue ${list.size}")
                view.enqueue(list)
                // Clearing keeps the same list from being enqueued again when update re-runs for a
                // sound or effect toggle; this write re-runs update once more with null, which
                // does nothing.
                resource = null
            }
        })
}
