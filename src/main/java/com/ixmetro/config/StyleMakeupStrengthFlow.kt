/*
 * Turns each upstream Preferences snapshot into one type's style makeup strength, or null when it
 * is unset.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StyleMakeupStrengthFlow(
    private val upstream: Flow<Preferences>,
    private val type: Int
) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        // Each collect starts its own upstream collection through a new collector.
        upstream.collect(
            StyleMakeupStrengthCollector(
                collector,
                type
            )
        )
    }
}
