/*
 * Process-wide mutable string slot that starts empty and is shared through a singleton.
 */
package app.popup

object StringHolder {
    var value: String = ""
}
