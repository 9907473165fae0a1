/*
 * Converts a name-based android.resource Uri into one that carries the numeric resource id, looked
 * up in the package named by the authority; other schemes, blank authorities or other path shapes
 * give null.
 */
package app.mapper

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

internal class AndroidResourceUriMapper : Mapper<Uri, Uri?> {
    override fun map(data: Uri, options: Options): Uri? {
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        if (data.authority.isNullOrBlank()) return null
        if (data.pathSegments.size != 2) return null

        // Resolve the android.resource Uri to an android.resource uri with an integer resource id.
        val authority = data.authority.orEmpty()
        val otherResources = options.context.packageManager
            .getResourcesForApplication(authority)
        val resId = otherResources.getIdentifier(
            data.pathSegments[1],
            data.pathSegments[0],
            authority,
        )

        // getIdentifier returns 0 for an unknown name, so this throws IllegalStateException
        // instead of returning null.
        check(resId != 0x0) { "Invalid android.resource URI: $data" }

        return "android.resource://$authority/$resId".toUri()
    }
}
