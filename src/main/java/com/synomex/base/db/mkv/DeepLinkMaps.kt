package com.synomex.base.db.mkv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The parameters of the deep link the app was opened with (AppsFlyer), kept in DeviceInfoCache. */
@Parcelize
data class DeepLinkMap(val deepLinkMap: Map<String, String> = emptyMap()) : Parcelable

/** The query parameters of the H5 link that came with the deep link, kept in DeviceInfoCache. */
@Parcelize
data class DeepH5LinkMap(val deepH5LinkMap: Map<String, String> = emptyMap()) : Parcelable

/**
 * The user's answer about reading the clipboard: DEFAULT_VALUE until asked, then "1" (agreed) or
 * "2" (declined), as HandleClipboardCheckAuth stores them.
 */
object ClipboardAuth {
    const val DEFAULT_VALUE = "0"
}
