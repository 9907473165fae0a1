/*
 * Singleton no-argument predicate that returns true on every call.
 */
package libx.uikit.collapsing

internal object RememberCollapsingStateDefault : () -> Boolean {
    override fun invoke(): Boolean = true
}
