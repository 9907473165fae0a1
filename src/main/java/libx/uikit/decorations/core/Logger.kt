/*
 * Declares four log levels, and only debug takes a tag from the caller.
 */
package libx.uikit.decorations.core

interface Logger {
    fun info(msg: String)

    fun warn(msg: String)

    fun debug(tag: String, msg: String)

    fun error(msg: String)
}
