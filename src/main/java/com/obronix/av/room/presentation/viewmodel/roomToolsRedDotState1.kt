/*
 * Emits a single false value into the collector.
 */
package com.obronix.av.room.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.roomToolsRedDotState1() {
    emit(false)
}
