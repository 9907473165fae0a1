/*
 * Holds process-wide SSO settings: a mutable enabled switch that is off by default, and a retry
 * constant of zero.
 */
package com.lanvalix.gim.sdk.sso

object SsoConfig {

    var enabled: Boolean = false

    const val DEFAULT_RETRY: Int = 0

}
