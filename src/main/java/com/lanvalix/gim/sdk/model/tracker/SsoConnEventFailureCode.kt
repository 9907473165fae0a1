package com.lanvalix.gim.sdk.model.tracker

/**
 * The failure code of an SSO connect-result report: the close reason the native connection gave.
 */
class SsoConnEventFailureCode(val code: Int) {
    companion object {
        fun translateFailReason(closeReason: Int) = SsoConnEventFailureCode(closeReason)
    }
}
