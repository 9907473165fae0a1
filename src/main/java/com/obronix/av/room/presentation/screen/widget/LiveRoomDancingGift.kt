package com.obronix.av.room.presentation.screen.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.gift.widget.DancingGift
import com.obronix.gift.widget.DancingGiftInfo

/** A gift sent to the seat's user (uid; 0 for an empty seat) floats up over the seat with its count. */
@Composable
fun DancingGift(modifier: Modifier, giftViewModel: GiftViewModel, uid: Long) {
    val gift by giftViewModel.giftMsgFlow.collectAsStateWithLifecycle()
    var dancing by remember { mutableStateOf<DancingGiftInfo?>(null) }
    LaunchedEffect(gift) {
        val nty = gift ?: return@LaunchedEffect
        if (uid != 0L && nty.userInfoList.any { it.uid == uid }) dancing = DancingGiftInfo(nty.gift?.cover ?: "", nty.count)
    }
    dancing?.let { DancingGift(modifier, it) { dancing = null } }
}
