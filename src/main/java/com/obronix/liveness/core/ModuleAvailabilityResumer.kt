/*
 * Success listener for the module availability check, resuming the waiting coroutine with whether
 * every requested module is available.
 */
package com.obronix.liveness.core

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ModuleAvailabilityResumer(
    private val continuation: CancellableContinuation<Boolean>
) : (ModuleAvailabilityResponse) -> Unit {
    override fun invoke(response: ModuleAvailabilityResponse) {
        continuation.resume(response.areModulesAvailable())
    }
}
