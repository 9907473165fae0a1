/*
 * Holds two mutable global strings, each starting empty and visible to Java as plain fields.
 */
package app.tracking

object Defaults {
    @JvmField
    var text1: String = ""
    @JvmField
    var text2: String = ""
}
