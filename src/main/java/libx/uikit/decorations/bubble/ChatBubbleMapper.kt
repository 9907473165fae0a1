/*
 * Maps a deserialized chat bubble into ChatBubbleCfg, turning each null string into an empty one
 * and each null list into an empty list.
 */
package libx.uikit.decorations.bubble

fun ChatBubbleDto.toChatBubbleCfg(path: String): ChatBubbleCfg {
    return ChatBubbleCfg(
        ArrayList(this.bubblePadding ?: emptyList()), path, ArrayList(
            this.other?.map { dto ->
                val name = dto.name ?: ""
                val locateStr = dto.locate ?: ""

                // A missing or unmatched locate string, such as "Center", becomes UNKNOWN.
                val locate = BubbleLocate.entries.firstOrNull { it.locate == locateStr }
                    ?: BubbleLocate.UNKNOWN

                val offset = ArrayList(dto.offset ?: emptyList())
                val size = ArrayList(dto.size ?: emptyList())

                Bubble(name, locate, offset, size)
            } ?: emptyList<Bubble>()
        ), this.bubbleName ?: ""
    )
}
