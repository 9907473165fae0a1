/*
 * Registers the PkSetting destination, which shows DialogContentStart with the invitee list and
 * the estimated duration from the invitable-list response. Dismissal and invitee clicks are
 * forwarded to the caller. The two navigation callbacks open PkSetting or PkRecords through the
 * same controller. The selected count is written into a MutableState owned by the caller, so the
 * caller sees every update.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding

@SuppressLint("ComposableNaming")
internal fun NavGraphBuilder.prileTecSettingRoute(
    invitees: List<AudioUserInfoBinding>,
    response: GetInvitableListRespBinding,
    navController: NavHostController,
    selectedCount: MutableState<Int>,
    onInviteeClick: (AudioUserInfoBinding) -> Unit,
    onDismissRequest: () -> Unit
) {
    composable<PkSetting> {
        DialogContentStart(
            invitees = invitees,
            estimatedDurationMs = response.estimatedDuration,
            onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
            onInviteeClick = remember(onInviteeClick) {
                { user: AudioUserInfoBinding -> onInviteeClick(user) }
            },
            onNavigateToSetting = remember(navController) { { navController.navigate(PkSetting) } },
            onNavigateTo = remember(navController) { { navController.navigate(PkRecords) } },
            updateSelectedCount = remember {
                // The lambda carries a label, so code inside it can use a qualified return. It is
                // remembered without a key, so it keeps the selectedCount state object captured at
                // first composition.
                DialogContentStart@{ value: Int ->
                    selectedCount.value = value
                }
            },
            onHelpClick = remember { {} },
        )
    }
}
