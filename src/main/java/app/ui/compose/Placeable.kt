/*
 * Holds the composable content for one placeholder slot, plus the pattern string that
 * PlaceholderText searches for. When pattern is blank, PlaceholderText searches for the map key
 * instead.
 */
package app.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable

class Placeable(
    val children: @Composable FlowRowScope.() -> Unit
) {
    val pattern: String = ""
    /**
     * Equality and hashCode both combine pattern and the children lambda, so equal instances
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeable) return false

        if (pattern != other.pattern) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pattern.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "Placeable(pattern=$pattern, children=$children)"
    }
}
