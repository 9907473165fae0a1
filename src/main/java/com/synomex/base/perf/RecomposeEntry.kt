/*
 * Value type holding an id, its recomposition count and a last-updated timestamp.
 */
package com.synomex.base.perf

data class RecomposeEntry(
    val id: String,
    val count: Int,
    val lastUpdated: Long
)
