/*
 * A process-wide string map with no locking, kept only in memory.
 */
package com.synomex.base.utils

object KeyValueCache {
    val cache = HashMap<String, String>()
}
