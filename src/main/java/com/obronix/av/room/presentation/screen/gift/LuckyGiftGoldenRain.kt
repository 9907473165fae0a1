/*
 * Shows a golden-rain image for two seconds, with a vibration, whenever the view model's latest
 * gift message has a positive luckyWinTimes. A LaunchedEffect watches the collected message
 * through snapshotFlow and toggles showAnim. Each win also bumps animKey, so the image composable
 * is rebuilt. The image sits below a top padding scaled to the screen height.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.synomex.base.app.AppInfoData
import com.synomex.base.ext.CoilImages
import com.synomex.base.perf.withPerfTag
import com.synomex.base.utils.VibratorHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * 幸运礼物 金雨效果
 *
 * */
@Composable
fun LuckyGiftGoldenRain(modifier: Modifier = Modifier, giftViewModel: GiftViewModel) {

    // The value stays null until the first message and is only collected while the lifecycle is at
    // least started.
    val giftFlow = giftViewModel.giftMsgFlow.collectAsStateWithLifecycle(null)

    var showAnim by remember { mutableStateOf(false) }
    var animKey by remember { mutableStateOf(0) }

    // Keyed to Unit, so one collector runs for as long as this composable stays composed.
    // snapshotFlow skips a value equal to the previous one, so an identical repeated message
    // triggers nothing.
    LaunchedEffect(Unit) {
        snapshotFlow { giftFlow.value }
            .filter { (it?.luckyWinTimes ?: 0) > 0 }
            .collectLatest {
                //震动
                launch(Dispatchers.Default) {
                    with(VibratorHelper) {
                        // The shared helper is created from the app context on first use and
                        // reused afterwards.
                        if (instance == null) {
                            val context = AppInfoData.AppContextHolder.getAppContext()
                            instance = VibratorHelper(context)
                        }
                        instance!!.vibrate(255)
                    }
                }

                // Changing the key makes key(animKey) below drop and recreate the image, even when
                // showAnim is already true.
                animKey++
                showAnim = true
                delay(2000)
                showAnim = false
            }
    }



    if (showAnim) {
        val localConfiguration = LocalConfiguration.current

        val screenHeight = localConfiguration.screenHeightDp // in Dp

        val topPaddingFor812Screen = 196f
        // Scales 196dp at an 812dp-tall screen proportionally, for example 640dp gives 640 * 196 /
        // 812 ≈ 154.5dp.
        val topPaddingDp = (screenHeight * topPaddingFor812Screen / 812f).dp
        Box(modifier = Modifier.fillMaxSize().withPerfTag("LuckyGiftGoldenRain")) {
            // Restart the image for every new win
            key(animKey) {
                CoilImages.PainterImage(
                    "episode/app/de1f2f2d486278202c50cf47a158ecd3",
                    "",
                    Modifier
                        .fillMaxWidth()
                        .padding(top = topPaddingDp) // 向下移动
                        .aspectRatio(1f) // 设置宽高比
                        .then(modifier),
                    // the rain's picture is fetched; a gold placeholder until it comes
                    ColorPainter(Color(0x66FFC83D)),
                )
            }
        }
    }
}
