/*
 * Resolved chat bubble configuration: padding, path, piece list and name, with lookup of a piece
 * by corner. Equality and hash use all four properties, and list contents are compared.
 */
package libx.uikit.decorations.bubble

class ChatBubbleCfg(
    val bubblePadding: List<Float>,
    val path: String,
    val other: List<Bubble>,
    val bubbleName: String,
) {
    constructor() : this(emptyList(), "", emptyList(), "")

    fun findBubble(locate: BubbleLocate): Bubble? {
        // Returns the first piece at that corner, so later duplicates are ignored; returns null if
        // none match.
        return other.find { it.locate == locate }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatBubbleCfg) return false
        return path == other.path &&
            bubbleName == other.bubbleName &&
            bubblePadding == other.bubblePadding &&
            this.other == other.other
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = result * 31 + bubbleName.hashCode()
        result = result * 31 + bubblePadding.hashCode()
        return result * 31 + other.hashCode()
    }

    override fun toString(): String =
        "ChatBubbleCfg(path=$path, bubbleName=$bubbleName, bubblePadding=$bubblePadding, other=$other)"

}
