/*
 * Two process-wide mutable strings that stay null until assigned.
 */
package com.lanvalix.gim.sdk.utils

object SdkConstants {
    var firstValue: String? = null
    var secondValue: String? = null
}
