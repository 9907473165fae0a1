/*
 * Shared state: the auth result callback, held by soft reference, and the current result-handling
 * job.
 */
package com.obronix.liveness.core

import app.auth.AuthState
import java.lang.ref.SoftReference
import kotlinx.coroutines.Job

object LivenessAuthState {

    var callback: SoftReference<(AuthState) -> Unit>? = null

    var job: Job? = null
}
