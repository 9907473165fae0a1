/*
 * Reloads the UI's data each time a string is emitted, ignoring the value itself.
 */
package com.synomex.feature.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainUI2OnCreateCollector(
    private val ui: MainUI2
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        ui.reloadData()
    }
}
