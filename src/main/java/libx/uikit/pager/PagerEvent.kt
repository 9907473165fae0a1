/*
 * Closed set of pager events, where the selection and scroll variants carry an integer.
 */
package libx.uikit.pager

sealed class PagerEvent() {
  object Idle : PagerEvent()
  object Dragging : PagerEvent()
  object Flinging : PagerEvent()
  class PageSelect(val page: Int) : PagerEvent()
  class PageScroll(val offset: Int) : PagerEvent()
}
