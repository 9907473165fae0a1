/*
 * Holds a room profile and, inside a Box scope, shows the host's avatar image loaded from the
 * profile's hostAvatar URL with an unmodified Modifier.
 */
package com.synomex.feature.video.performance

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.screen.widget.LoadImageDefault
import com.obronix.grpc.model.room.RoomProfileBinding

internal class ApplyUserDialogBody(
    private val roomProfile: RoomProfileBinding
) {
    @Composable
    fun BoxScope.Content() {
        LoadImageDefault(
            imageUrl = roomProfile.hostAvatar,
            modifier = Modifier,
        )
    }
}
