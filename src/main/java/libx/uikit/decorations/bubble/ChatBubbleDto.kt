/*
 * Deserialized chat bubble root. All fields are nullable with null defaults, and its pieces are
 * BubbleDto entries.
 */
package libx.uikit.decorations.bubble

import l4.SerializedKey

data class ChatBubbleDto(

    @field:SerializedKey("bubbleName")
    val bubbleName: String? = null,

    @field:SerializedKey("bubblePadding")
    val bubblePadding: List<Float>? = null,

    @field:SerializedKey("other")
    val other: List<BubbleDto>? = null,
)
