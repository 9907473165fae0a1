/*
 * Immutable bundle of one module and its sub-modules; with no arguments it holds a null module, no
 * sub-modules and isRefresh false.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.SubModuleBinding

data class ModuleData(
    val module: ModuleAoBinding? = null,
    val subModule: List<SubModuleBinding> = emptyList(),
    val isRefresh: Boolean = false,
)
