/*
 * Checks the retry delay rules: an exponential delay that grows and stops at its cap, and settings
 * that are refused with IllegalArgumentException.
 */
package com.lanvalix.cake.core.retry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BackoffStrategyTest {
    @Test
    fun exponentialBackoffDoublesUpToItsCap() {
        val backoff = ExponentialBackoff(initialDelayMillis = 500, multiplier = 2.0, maxDelayMillis = 1000, jitterFactor = 0.0)
        // With no jitter, attempt 1 gives 500, attempt 2 gives 500 × 2 = 1000, and attempt 3 would
        // be 2000 but is capped at 1000.
        assertEquals(listOf(500L, 1000L, 1000L), (1..3).map { backoff.calculateDelay(it) })
    }

    @Test
    fun invalidSettingsAreRefused() {
        assertThrows(IllegalArgumentException::class.java) { ExponentialBackoff(initialDelayMillis = 2000, maxDelayMillis = 1000) }
        assertThrows(IllegalArgumentException::class.java) { FixedDelay(0).calculateDelay(0) }
        assertThrows(IllegalArgumentException::class.java) { RetryPolicy(maxAttempts = 0) }
    }
}
