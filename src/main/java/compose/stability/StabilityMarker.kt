/*
 * Defines three singleton instances of one abstract base, each annotated with StabilityInferred
 * with zero parameters for the Compose compiler.
 */
package compose.stability

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class StabilityMarker {
    @StabilityInferred(parameters = 0)
    object Primary : StabilityMarker()
    @StabilityInferred(parameters = 0)
    object Secondary : StabilityMarker()
    @StabilityInferred(parameters = 0)
    object Tertiary : StabilityMarker()
}
