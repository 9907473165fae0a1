/*
 * Builds the gift sheet by reading the current gift list, creating three remembered callbacks and
 * handing them to RoomUserSheet with the user view model, selected index and profile. Reading
 * availableGifts.value during composition recomposes this when the list changes, and a null list
 * is passed on unchanged.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.tracking.MiscUiCallback
import app.tracking.MtdParamMapper
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding

//礼物页面
@Composable
fun GiftListContent(
    viewModel: CylaRaActivity.CylaRaViewModels,
    availableGifts:MutableState<List<GiftBinding>?>,
    selectedIndex:Int,
    userInfo: RoomProfileBinding,
    onDismiss: () -> Unit){
    val roomState = viewModel.userViewModel

    val gifts = availableGifts.value

    // Has no keys, so it is created once and kept for as long as this call stays in composition.
    val onSelect = remember { MiscUiCallback(2) }
    // Rebuilt when viewModel or onDismiss changes.
    val onRecharge = remember(viewModel, onDismiss) { ViewModelCallback(0, viewModel, onDismiss) }
    val onSend = remember(viewModel) { MtdParamMapper(viewModel, 4) }

    RoomUserSheet (
        state = roomState,
        selectedIndex =selectedIndex,
        userInfo =userInfo,
        gifts =gifts,
        onSelect,
        onRecharge,
        onSend,
    )
}
