/*
 * Each getter returns its stored value divided by 3, or 0 if its list has fewer than two entries;
 * offset [30, 60] gives 10 and 20.
 */
package libx.uikit.decorations.bubble

data class Bubble(
    val name: String, val locate: BubbleLocate, val offset: ArrayList<Float>, val size: ArrayList<Float>
) {

    val sizeHeight: Float get() = if (size.size > 1) size[1] / 3f else 0f
    val offsetX: Float get() = if (offset.size > 1) offset[0] / 3f else 0f
    val offsetY: Float get() = if (offset.size > 1) offset[1] / 3f else 0f

    val sizeWidth: Float get() = if (size.size > 1) size[0] / 3f else 0f
}
