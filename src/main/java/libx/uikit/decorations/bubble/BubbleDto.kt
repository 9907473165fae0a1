/*
 * Deserialized bubble piece. Every field is nullable with a null default and is filled through its
 * SerializedKey.
 */
package libx.uikit.decorations.bubble

import l4.SerializedKey

data class BubbleDto(

    @field:SerializedKey("name")
    val name: String? = null,

    @field:SerializedKey("locate")
    val locate: String? = null,

    @field:SerializedKey("offset")
    val offset: List<Float>? = null,

    @field:SerializedKey("size")
    val size: List<Float>? = null,

)
