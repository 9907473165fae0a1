/*
 * Public no-op share action; invoking it has no effect.
 */
package com.synomex.feature.share

object DefaultShareAction2 : (() -> Unit) {
    override fun invoke() = Unit
}
