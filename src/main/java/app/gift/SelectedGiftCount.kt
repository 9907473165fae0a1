/*
 * Chosen gift count plus a list of level values, both empty by default.
 */
package app.gift

import androidx.compose.runtime.Stable

@Stable
data class SelectedGiftCount(
    val count: Int = 0,
    val levels: List<Int> = listOf()
)
