/*
 * A stateless function object whose invoke does nothing, usable wherever a callback is required.
 */
package com.synomex.feature.db

internal object IsReassignUidNoopLambda : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
