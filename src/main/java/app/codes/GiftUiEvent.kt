/*
 * Names four UI sources as data objects, each with a fixed code from 1 to 4.
 */
package app.codes

sealed class GiftUiEvent(val code: Int) {
    data object GiftBtn : GiftUiEvent(1)
    data object GuideMsg : GiftUiEvent(2)
    data object MiniUserDialog : GiftUiEvent(3)
    data object ScreenMsg : GiftUiEvent(4)
}
