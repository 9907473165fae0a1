package com.synomex.base.widget.matisse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel inside the Matisse object that is put into the picker intent's
 * extras.
 */
@Parcelize
class CoilImageEngine : ImageEngine {

    /**
     * Fills the whole space the caller gives it and crops to cover it, so the aspect ratio is kept
     * but the edges may be cut off.
     */
    @Composable
    override fun Thumbnail(mediaResource: MediaResource) {
        AsyncImage(
            model = mediaResource.uri,
            contentDescription = mediaResource.name,
            modifier = Modifier.fillMaxSize(1f),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Both branches fit the image to the full width and keep its aspect ratio. Only when isVideo is
     * false can the image scroll vertically, so content taller than the screen can still be
     * reached.
     */
    @Composable
    override fun Image(mediaResource: MediaResource) {

        if (mediaResource.isVideo) {
            AsyncImage(
                model = mediaResource.uri,
                contentDescription = mediaResource.name,
                modifier = Modifier
                    .fillMaxWidth(1f),
                contentScale = ContentScale.FillWidth
            )
        } else {

            AsyncImage(
                model = mediaResource.uri,
                contentDescription = mediaResource.name,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .verticalScroll(rememberScrollState()),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
