/*
 * A private suspending function with no parameters and an empty body, so a call does nothing.
 */
package com.synomex.feature.video.performance

private suspend fun roomCommendEmptyEffect(
) {
}
