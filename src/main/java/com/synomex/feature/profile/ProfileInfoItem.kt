/*
 * Renders the profile's info grid item as a horizontally centred column: 16 dp from the top, the
 * avatar and nickname, then after a 24 dp gap the video tag section built from the state's
 * videoTagsBinding.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ProfileInfoItem(
    private val state: ProfileViewModel.UiState
) {
    @Composable
    fun LazyGridItemScope.Content() {
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(16.dp))
            UserAvatarAndNickname(state)
            Spacer(Modifier.height(24.dp))
            VideoTagsSection(state.videoTagsBinding)
        }
    }
}
