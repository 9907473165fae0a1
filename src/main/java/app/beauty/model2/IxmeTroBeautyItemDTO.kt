/*
 * Gson-mapped beauty item whose JSON keys match the property names; every field is nullable, so
 * absent keys deserialize to null.
 */
package app.beauty.model2

import com.google.gson.annotations.SerializedName as SerializedKey

data class IxmeTroBeautyItemDTO(
    @SerializedKey("name")
    val name: String?,
    @SerializedKey("type")
    val type: Int?,
    @SerializedKey("mode")
    val mode: Int?,
    @SerializedKey("desc")
    val desc: String?,
    @SerializedKey("value")
    val value: Float?,
    @SerializedKey("imageUrl")
    val imageUrl: String?
) : BeautyItem() {
}
