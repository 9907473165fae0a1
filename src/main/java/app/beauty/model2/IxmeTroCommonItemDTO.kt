/*
 * Gson-mapped common item in which every field is nullable; md5 is the one mutable field, and it
 * is read from the JSON key "sum" rather than "md5".
 */
package app.beauty.model2

import com.google.gson.annotations.SerializedName as SerializedKey

data class IxmeTroCommonItemDTO(
    @SerializedKey("id")
    val id: Int?,
    @SerializedKey("imageUrl")
    val imageUrl: String?,
    @SerializedKey("name")
    val name: String?,
    @SerializedKey("resource")
    val resource: String?,
    @SerializedKey("sum")
    var md5: String?
) : BeautyItem() {

}
