/*
 * Holds a single mutable global on/off switch that starts as false.
 */
package com.synomex.feature.deeplink

object DeeplinkFlags {
    var enabled = false
}
