/*
 * Shows a full-screen overlay of path animations for gifts whose streamer uid matches the
 * logged-in user. Two coroutines watch the streamer manager's left and right flows, and each
 * matching emission adds a PathParam to a shared state list. The left flow starts from the start
 * offset and the right flow from the end offset; both aim at the zero offset. The box renders one
 * animateAllToStreamer call per entry, and its end callback removes that entry.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.popup.FloatingOffsets
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.path.animateAllToStreamer
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.perf.PerfCompositionLocals
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun GiftSendAnimScreen(giftViewModel: GiftViewModel) {
    // Snapshot state list, so every add from the collectors or remove from onEnd recomposes the
    // loop below.
    val gifts = remember { mutableStateListOf<PathParam>() }
    val onEnd = remember<(PathParam)->Unit>{
        { param ->
            gifts.remove(param)
        }
    }
    val currenOnEnd by rememberUpdatedState(onEnd)
    LaunchedEffect(Unit) {
        // Only gifts sent by the logged-in user are animated
        launch {
            // The login user's uid is read again on each emission, not captured once.
            giftViewModel.streamerManager.leftFlow
                .filter { it.streamer.userInfo.uid == AccountManager.getInstance().getLoginUser().uid }
                .collectLatest {
                    gifts.add(PathParam(
                        uri = it.streamer.avatar,
                        targetOffset = FloatingOffsets.zeroOffset,
                        rawOffset = listOf(FloatingOffsets.startOffset)
                    ))
                }
        }
        launch {
            giftViewModel.streamerManager.rightFlow
                .filter { it.streamer.userInfo.uid == AccountManager.getInstance().getLoginUser().uid }
                .collectLatest {
                    // Same as the left branch, but starting from the end offset.
                    gifts.add(PathParam(
                        uri = it.streamer.avatar,
                        targetOffset = FloatingOffsets.zeroOffset,
                        rawOffset = listOf(FloatingOffsets.endOffset)
                    ))
                }
        }
    }
    // Forces left-to-right layout inside the overlay, whatever the app's own direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Box(modifier = PerfCompositionLocals.withPerfTag(Modifier.fillMaxSize(), "GiftSendAnimScreen")) {
            for(item in gifts){
                // Ties each animation's state to its entry, so removing an earlier entry does not
                // reset later ones.
                key(item.hashCode()){
                    animateAllToStreamer(item, currenOnEnd)
                }
            }
        }
    }
}
