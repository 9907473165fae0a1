/*
 * Bubble piece corners, each keyed by the text the mapper matches.
 */
package libx.uikit.decorations.bubble

enum class BubbleLocate(val locate: String) {
    UNKNOWN("Unknown"), TOP_LEFT("TopLeft"), TOP_RIGHT("TopRight"), BOTTOM_LEFT("BottomLeft"), BOTTOM_RIGHT("BottomRight");

    companion object
}
