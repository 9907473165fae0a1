/*
 * Maps an integer resource id to an android.resource Uri under this app's package name, or to null
 * when the id names no resource.
 */
package app.mapper

import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class ResourceIdMapper : Mapper<Int, Uri?> {
    override fun map(data: Int, options: Options): Uri? {
        val context = options.context
        val resId = data

        try {
            // Check if the resource exists to avoid invalid URIs.
            if (context.resources.getResourceEntryName(resId) == null) return null
        } catch (_: Resources.NotFoundException) {
            // Unknown ids, including 0, throw NotFoundException here and map to null.
            return null
        }

        return "android.resource://${context.packageName}/$resId".toUri()
    }
}
