/*
 * Returns the negated sum of offset divided by page count and the current index, or 0 with no
 * pages. For example, offset 1.5 with 3 pages and index 2 gives -2.5.
 */
package libx.uikit.pager

class ComposePagerStateChildOffsetPercentFlow(private val state: ComposePagerState) : () -> Float {
  override operator fun invoke(): Float {
    val pageCount = state.getPageCount()
    return if (pageCount == 0) {
      0f
    } else {
      0 - ((state.offset.value / pageCount) + state.getCurrentIndex())
    }
  }
}
