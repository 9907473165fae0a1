/*
 * Builds box content that fills its box with the room's cover image; a null cover is passed on as
 * an empty string.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.presentation.screen.widget.LoadImage
import com.obronix.grpc.model.room.RoomProfileBinding

internal fun RoomCoverContent(
    roomProfile: RoomProfileBinding
): @Composable BoxScope.() -> Unit = {
    LoadImage(
        imageUrl = roomProfile.cover ?: "",
        modifier = Modifier.fillMaxSize()
    )
}
