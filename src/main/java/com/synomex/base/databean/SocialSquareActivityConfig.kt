/*
 * Gson-mapped link and icon pair, both nullable and defaulting to null.
 */
package com.synomex.base.databean

import com.google.gson.annotations.SerializedName as SerializedKey

data class SocialSquareActivityConfig(
    @SerializedKey("link")
    var link: String? = null,
    @SerializedKey("icon")
    var icon: String? = null
)
