package platforms

import android.content.Context
import android.content.Intent
import com.jalnedor.mob_sdk.share.ShareCallback
import com.jalnedor.mob_sdk.share.ShareContent
import com.jalnedor.mob_sdk.share.SharePlatform
import com.synomex.base.ext.ImageSaver2

/**
 * The system share of ShareProviders (its "More" entry): text and link, and the image when the
 * content has one, go to the platform's share chooser. Always available; written from its place
 * beside the ShareSDK platform handlers (app/share2), whose interface it implements.
 */
class ImageTextShareHandler : SharePlatform {
    override suspend fun isAvailable(): Boolean = true

    override fun share(context: Context, content: ShareContent, listener: ShareCallback?) {
        val text = listOfNotNull(content.text, content.url).filter { it.isNotEmpty() }.joinToString(" ")
        val image = content.bitmap?.let { ImageSaver2.saveBitmap(it, context, "share_image_${System.currentTimeMillis()}.jpg") }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (image != null) "image/*" else "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            image?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        listener?.onComplete(this, null)
    }
}
