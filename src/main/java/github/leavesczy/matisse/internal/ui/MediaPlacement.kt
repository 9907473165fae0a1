/*
 * Per-item selection flag, enabled flag and position label for media.
 */
package github.leavesczy.matisse.internal.ui

import androidx.compose.runtime.Stable

@Stable
internal data class MediaPlacement(
    val isSelected: Boolean,
    val enabled: Boolean,
    val position: String
)
