/*
 * Collects the face-module install flow and drives the dialog and toasts from it. A failure hides
 * the dialog and toasts "[code]message". A request success shows the dialog with a notice. A
 * success hides the dialog and calls startAuth. Progress updates are ignored. collectLatest drops
 * the handling of an older emission when a newer one arrives.
 */
package com.obronix.liveness.core

import com.obronix.liveness.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LivenessAuthReadyActivity.collectFaceModule() {
    FaceModuleManager.installFaceModuleFlow(this).let { flow ->
        flow.collectLatest {
            when (it) {
                is FaceModuleResult.Failure -> {
                    dismissDialog()
                    toastQueue(
                        msg = "[${it.errorCode}]${it.errorMsg}",
                    )
                }

                is FaceModuleResult.Progress -> {
                }

                is FaceModuleResult.RequestSuccess -> {
                    showDialog()
                    toastQueue(
                        msg = getString(R.string.dec_204),
                    )
                }

                is FaceModuleResult.Success -> {
                    dismissDialog()
                    startAuth()
                }
            }
        }
    }
}
