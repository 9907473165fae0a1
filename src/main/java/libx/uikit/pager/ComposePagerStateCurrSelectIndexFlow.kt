/*
 * Function object returning the state's current page index on each call.
 */
package libx.uikit.pager

class ComposePagerStateCurrSelectIndexFlow(private val state: ComposePagerState) : () -> Int {
  override operator fun invoke(): Int {
    return state.getCurrentIndex()
  }
}
