package app.beauty.model2

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * 局部化妆
 */
data class IxmeTroPartialMakeupItemDTO(
    @SerializedKey("name")
    val name: String?,
    @SerializedKey("spotList")
    val spotList: List<IxmeTroPartialMakeupSubItemDTO>?
) : BeautyItem()
