/*
 * Database options with a single disableWAL flag that has no default value.
 */
package com.lanvalix.gim.sdk.model.im

data class GimDbConfig(val disableWAL: Boolean)
