/*
 * A single callback that reports a visibility change as a boolean.
 */
package app.layout

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
