/*
 * Face element reference: pack ids, face id, and a FaceType defaulting to UNKNOWN.
 */
package com.lanvalix.gim.sdk.model.message

data class FaceInfo(
    val packId: String? = null,
    val packFid: String? = null,
    val id: String? = null,
    val type: FaceType = FaceType.UNKNOWN,
)
