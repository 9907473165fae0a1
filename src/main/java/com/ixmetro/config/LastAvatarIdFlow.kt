/*
 * Turns a Preferences flow into a nullable Int flow by collecting upstream through
 * LastAvatarIdCollector wrapping the downstream collector.
 */
package com.ixmetro.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastAvatarIdFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(LastAvatarIdCollector(collector))
    }
}
