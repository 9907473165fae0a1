/*
 * Describes a picture; only fid can be reassigned after construction, and it may be null.
 */
package com.lanvalix.gim.sdk.model.message

data class Picture(
    var fid: String?,
    val name: String,
    val type: PicType,
    val size: Int,

    val height: Int,
    val width: Int,
    val localFileInfo: LocalFileInfo?,
)
