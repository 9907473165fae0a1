/*
 * Stand-in for the Matisse picture picker library (github.leavesczy.matisse, which no registry
 * reached here serves): the request the app puts into the picker's intent, the picked media and the
 * image engine the picker draws them with. The picker page itself is MediaSelectActivity.
 */
package github.leavesczy.matisse

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Matisse(
    val maxSelectable: Int,
    val imageEngine: ImageEngine,
    val mediaType: MediaType,
    val singleMediaType: Boolean,
    val mediaFilter: MediaFilter?,
    val captureStrategy: CaptureStrategy?,
) : Parcelable

sealed interface MediaType : Parcelable {
    @Parcelize
    data class MultipleMimeType(val mimeTypes: Set<String>) : MediaType
}

interface MediaFilter : Parcelable

interface CaptureStrategy : Parcelable

interface ImageEngine : Parcelable {
    @Composable
    fun Thumbnail(mediaResource: MediaResource)

    @Composable
    fun Image(mediaResource: MediaResource)
}

@Parcelize
data class MediaResource(
    val uri: Uri,
    val path: String,
    val name: String,
    val mimeType: String,
) : Parcelable {
    val isVideo: Boolean get() = mimeType.startsWith("video/")
}
