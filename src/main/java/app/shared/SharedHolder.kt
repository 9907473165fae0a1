/*
 * Empty singleton object with no members; only the Compose stability annotation is attached.
 */
package app.shared

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object SharedHolder
