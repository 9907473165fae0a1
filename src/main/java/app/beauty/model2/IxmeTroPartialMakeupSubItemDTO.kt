package app.beauty.model2

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Unlike the other item DTOs, this one does not extend BeautyItem. It is listed in
 * IxmeTroPartialMakeupItemDTO.spotList.
 */
data class IxmeTroPartialMakeupSubItemDTO(
    @SerializedKey("id")
    val id: Int?,
    @SerializedKey("type")
    val type: Int?,
    @SerializedKey("name")
    val name: String?,
    @SerializedKey("imageUrl")
    val imageUrl: String?,
    @SerializedKey("resource")
    val resource: String?,
    @SerializedKey("md5")
    val md5: String?,
    @SerializedKey("makeupStrength")
    val makeupStrength: Float?
)
