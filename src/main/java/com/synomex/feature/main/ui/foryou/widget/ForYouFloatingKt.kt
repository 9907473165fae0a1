/*
 * Shows a floating live-entry badge on the For You screen and handles taps on it. FloatingEntry
 * collects the ViewModel's floatingConfig and autoPlayFlow, and draws only when a config with a
 * non-empty image URL exists and auto-play is true. Tapping the small corner icon calls
 * hideFloating. Tapping the image calls handleFloatingClick, which adds a source parameter to the
 * config's action URL, dispatches the deep link and then calls openFeed.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.stat.mtd.DeeplinkSource
import app.deeplink.DeeplinkRouter
import com.obronix.grpc.model.sysnotify.GetHomeFloatingRspBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.click
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlayerConfig

@Composable
fun FloatingEntry(
    modifier: Modifier,
    model: ForYouViewModel,
) {
    val bindings by model.floatingConfig.collectAsStateWithLifecycle()
    val isAutoPlay by model.autoPlayFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    bindings?.let { binding ->
        val imgUrl = binding.imgUrl
        // autoPlayFlow yields a nullable value, so both null and false hide the badge.
        if (imgUrl.isNullOrEmpty().not() && isAutoPlay == true) {
            Box(modifier = modifier.padding(top = 312.dp, end = 8.dp)) {
                CoilImages.ResizedImage(
                    model = bindings?.imgUrl,
                    modifier =
                        Modifier
                            .padding(top = 11.dp, end = 10.dp)
                            .size(50.dp)
                            .click {
                                handleFloatingClick(binding)
                            },
                )
                Image(
                    modifier = Modifier.align(Alignment.TopEnd).click {
                        model.hideFloating()
                    },
                    painter = painterResource(id = R.drawable.foryou_ic_floating_live),
                    contentDescription = "",
                    )
            }
        }
    }
}

fun handleFloatingClick(binding: GetHomeFloatingRspBinding) {
    val actionUrl = binding.actionUrl
    // Links starting with either room-detail prefix get AudioForYouTask.sourceCode passed with
    // "from" to addIntParam. Any other link gets the string parameter h5_source instead.
    val url = if (actionUrl.startsWith("videoweb://RoomDetail") || actionUrl.startsWith("videoweb://voiceRoomDetail")) {
        val builder = DeeplinkRouter.route(actionUrl).apply {
            addIntParam(LiveChatroomEnterSource.AudioForYouTask.sourceCode, "from")
        }
        builder.build()
    } else {
        DeeplinkRouter.route(actionUrl)
            .addStringParam("h5_source", "12")
            .build()
    }
    // openFeed runs after the dispatch, whichever branch built the URL.
    DeeplinkRouter.dispatch(url, DeeplinkSource.Other())
    PlayerConfig.videoManager.openFeed("foryou Live", "for_you")
}
