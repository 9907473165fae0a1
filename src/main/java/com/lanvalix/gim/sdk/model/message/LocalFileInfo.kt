package com.lanvalix.gim.sdk.model.message

import kotlinx.serialization.Serializable

/**
 * Where a sent picture, video or file lies on this device; kept with the message (bizExtData).
 */
@Serializable
data class LocalFileInfo(val filePath: String)
