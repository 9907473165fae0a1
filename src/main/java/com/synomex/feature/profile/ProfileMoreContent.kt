/*
 * Shows the profile "more" dialog at the bottom centre of the enclosing Box, passing it block,
 * unblock, share and report callbacks. Whether the blocked variant is shown comes from
 * state.value.blocked.
 */
package com.synomex.feature.profile

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.dialog.screen.ScreenActionRunner

@Composable
fun BoxScope.ProfileMoreContent(
    state: MutableState<ProfileViewModel.UiState>,
    viewModel: ProfileViewModel,
    userId: Long,
    context: Context
) {
    // Each action is remembered against the inputs it captures, so the dialog gets the same lambda
    // instances across recompositions and new ones only when a keyed input changes.
    val block = remember(viewModel, state, userId) { BlockUserAction(viewModel, state, userId) }
    val unblock = remember(viewModel, userId) { UnblockUserAction(userId, viewModel) }
    val share = remember(viewModel, state, context, userId) { ShareProfileAction(viewModel, state, context, userId) }
    ProfileMoreDialog(
        modifier = Modifier.align(Alignment.BottomCenter),
        isBlocked = state.value.blocked,
        onBlock = block,
        onUnblock = unblock,
        onShare = share,
        report = remember(viewModel) { ScreenActionRunner(viewModel, 4) },
    )
}
