/*
 * Bundles an initially-collapsed flag with the connection that drives the offset.
 */
package libx.uikit.collapsing

data class CollapsingState(
    val initiallyCollapsed: Boolean,
    val collapsingNestConnection: CollapsingNestConnection,
)
