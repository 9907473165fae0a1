/*
 * Renders the new-user free gift pop-up as a 295 dp wide centred column that is filled only while
 * growthViewModel.freeGiftPopUp holds a value. The gift info and the room profile are collected
 * from the two view models' flows with collectAsStateWithLifecycle, so the content recomposes when
 * either flow emits. Tapping the receive image calls growthViewModel.requestReceiveGift().
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.base.ext.noRippleClickable

@Composable
fun FreeGiftPopUpContent(
    growthViewModel: GrowthViewModel,
    roomViewModel: RoomViewModel,
    viewModel: CylaRaViewModels
) {
    Column(
        modifier = Modifier
            .width(295.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val freeGiftInfo by growthViewModel.freeGiftPopUp.collectAsStateWithLifecycle()
        val roomProfile = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle().value
        // With null gift info the column is still laid out at its width but stays empty, and the
        // spacer and receive image appear only together with the gift content.
        freeGiftInfo?.let { info ->
            NewUserGiftContent(info, roomProfile) {
                viewModel.growthViewModel
            }
            Spacer(modifier = Modifier.height(24.dp))
            Image(
                painter = painterResource(R.drawable.lib_av_icon_new_user_receive),
                contentDescription = "",
                modifier = Modifier.noRippleClickable(onClick = remember(growthViewModel) {
                    { growthViewModel.requestReceiveGift() }
                })
            )
        }
    }
}
