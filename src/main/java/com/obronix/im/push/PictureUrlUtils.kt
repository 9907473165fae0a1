/*
 * Builds image URLs from file ids. A full URL is returned unchanged. Any other id is joined to the
 * CDN address, and sized presets get a resize query.
 */
package com.obronix.im.push

import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.utils.StringUtils
import java.util.Locale

object PictureUrlUtils {


    @JvmStatic
    fun resizeSuffix(height: Int, width: Int): String {
        // Only both sides zero drop the query; resizeSuffix(0, 300) still yields h_0,w_300.
        if (width == 0 && height == 0) {
            return ""
        }
        // Locale.ENGLISH keeps the digits ASCII, so (500, 500) gives h_500,w_500.
        return "?x-oss-process=image/resize,m_fill,h_%s,w_%s".format(Locale.ENGLISH, height, width)
    }

    @JvmStatic
    fun buildImageUrl(
        fid: String,
        imageSourceType: PictureSourceType
    ): String {
        // A full URL returns before any suffix is added, so the preset is ignored.
        if (StringUtils.isUrl(fid)) {
            return fid
        }
        val url = AddressMkv.address.cdn_address + "/" + fid
        return when (imageSourceType) {
            PictureSourceType.PICTURE_SMALL -> url + resizeSuffix(300, 300)
            PictureSourceType.PICTURE_MID -> url + resizeSuffix(500, 500)
            PictureSourceType.PICTURE_LARGE -> url + resizeSuffix(800, 800)
            PictureSourceType.PICTURE_ORIGIN -> url
        }
    }
}
