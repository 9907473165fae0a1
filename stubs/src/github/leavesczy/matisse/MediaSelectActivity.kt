/*
 * Stand-in for the Matisse library's picker page (github.leavesczy.matisse, which no registry
 * reached here serves). It reads the request (extra "matisse"), queries the device's images of the
 * request's mime types through MediaStore, and shows them as a grid drawn with the request's
 * imageEngine. A tap picks or unpicks an image, up to maxSelectable; with maxSelectable 1 a tap
 * answers at once, otherwise the count line at the top answers. The picked list comes back as
 * MediaResource items under KEY_RESULT with RESULT_OK; back answers RESULT_CANCELED.
 */
package github.leavesczy.matisse

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class MediaSelectActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getParcelableExtra<Matisse>("matisse")!!
        val mimeTypes = (request.mediaType as MediaType.MultipleMimeType).mimeTypes
        // Only the images collection is queried, so the video mime types in a request find
        // nothing, and the request's mediaFilter, captureStrategy and singleMediaType are never
        // read. The Matisse library also lists videos, applies the media filter and offers camera
        // capture through the capture strategy.
        val images = queryImages(mimeTypes)
        setContent {
            val picked = remember { mutableStateListOf<MediaResource>() }
            Column(Modifier.fillMaxSize().background(Color.Black)) {
                if (request.maxSelectable > 1) {
                    Text(
                        "${picked.size}/${request.maxSelectable}",
                        color = Color.White,
                        modifier = Modifier
                            .clickable { if (picked.isNotEmpty()) answer(picked) }
                            .padding(16.dp)
                    )
                }
                LazyVerticalGrid(columns = GridCells.Fixed(4)) {
                    items(images) { image ->
                        Box(
                            Modifier
                                .aspectRatio(1f)
                                .padding(1.dp)
                                .border(if (image in picked) 3.dp else 0.dp, Color.White)
                                .clickable {
                                    when {
                                        request.maxSelectable == 1 -> answer(listOf(image))
                                        image in picked -> picked.remove(image)
                                        picked.size < request.maxSelectable -> picked.add(image)
                                    }
                                }
                        ) {
                            request.imageEngine.Thumbnail(image)
                        }
                    }
                }
            }
        }
    }

    private fun queryImages(mimeTypes: Set<String>): List<MediaResource> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
        )
        val selection = MediaStore.Images.Media.MIME_TYPE + " IN (" + mimeTypes.joinToString { "?" } + ")"
        val images = mutableListOf<MediaResource>()
        contentResolver.query(
            collection, columns, selection, mimeTypes.toTypedArray(),
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                images.add(
                    MediaResource(
                        ContentUris.withAppendedId(collection, cursor.getLong(0)),
                        cursor.getString(1).orEmpty(),
                        cursor.getString(2).orEmpty(),
                        cursor.getString(3).orEmpty(),
                    )
                )
            }
        }
        return images
    }

    private fun answer(picked: List<MediaResource>) {
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(KEY_RESULT, ArrayList(picked)))
        finish()
    }

    companion object {
        const val KEY_RESULT = "keyResult"
    }
}
