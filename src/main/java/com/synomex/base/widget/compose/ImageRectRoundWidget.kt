package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize

/**
 * A user's avatar as a rounded rectangle of [size] dp (the upgrade banner's avatar), asked from
 * the CDN at that size. The corner radius is a reading (a quarter of the side).
 */
@Composable
fun ImageRectRoundWidget(user: AudioUserInfoBinding, size: Float) {
    ClippedImage(
        model = user.avatar,
        modifier = Modifier.size(size.dp),
        shape = RoundedCornerShape((size / 4).dp),
        imageSize = ImageSize(size, size)
    )
}
