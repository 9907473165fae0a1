/*
 * Contract for a popup that can be shown, hidden, refreshed and dismissed.
 */
package app.ui.popup

internal interface PopupControl{


     fun show()

     fun hide()

     fun refresh()

     fun dismiss()
}
