/*
 * Gson-mapped style makeup item carrying a resource and its md5 plus two nullable strengths;
 * filterStrength is read from the JSON key "filterValue", while the other fields use their own
 * property names.
 */
package app.beauty.model2

import com.google.gson.annotations.SerializedName as SerializedKey

data class IxmeTroStyleMakeupItemDTO(
    @SerializedKey("id")
    val id: Int?,
    @SerializedKey("name")
    val name: String?,
    @SerializedKey("imageUrl")
    val imageUrl: String?,
    @SerializedKey("resource")
    val resource: String?,
    @SerializedKey("md5")
    val md5: String?,
    @SerializedKey("makeupStrength")
    val makeupStrength: Float?,
    @SerializedKey("filterValue")
    val filterStrength: Float?,
) : BeautyItem() {

}
