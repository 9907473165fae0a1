/*
 * Shows a single ripple-microphone drawable centered in a square Box of the given size, stretched
 * with FillBounds to fill that square.
 */
package voice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.R

@Composable
fun VoiceEffect(modifier:Modifier, size: Dp){
    val context = LocalContext.current
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        // The image is sized with a fresh Modifier, so any extra modifiers the caller passes apply
        // only to the outer Box.
        ImageWithPlaceholder(
            model = R.drawable.voice_mic_in_ripple,
            modifier = Modifier.size(size),
            contentDescription = "voice_effect",
            loadingRes = 0,
            contentScale = ContentScale.FillBounds
        )
    }



}
