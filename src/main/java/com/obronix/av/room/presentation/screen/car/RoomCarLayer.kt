package com.obronix.av.room.presentation.screen.car

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.EffectVisibleOffLambda
import com.obronix.av.room.presentation.screen.EffectVisibleOnLambda
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

/**
 * The room's car entrance, as the tree's full-screen room layout (not built) hands it to
 * CarEffectScreen: the user whose car the room's effect view model shows now (carUserFlow: a user
 * with a car who entered, the car's package downloaded), the car effect switch, and the view model's
 * layout state: on at the screen's start (EffectVisibleOnLambda), off when the car has played
 * (EffectVisibleOffLambda), which lets the next car in the queue come.
 */
@Composable
fun RoomCarLayer(viewModel: RoomEffectViewModel) {
    val carUser = viewModel.carUserFlow.collectAsStateWithLifecycle(AudioUserInfoBinding())
    val carEffectOn = viewModel.effectEnabledFlow.collectAsStateWithLifecycle()
    CarEffectScreen(
        updateCarEffectLayoutStateFunc = remember(viewModel) { EffectVisibleOnLambda(viewModel) },
        onFinished = remember(viewModel) { EffectVisibleOffLambda(viewModel) },
        carAudioUserInfo = carUser.value,
        visible = carEffectOn.value,
    )
}
