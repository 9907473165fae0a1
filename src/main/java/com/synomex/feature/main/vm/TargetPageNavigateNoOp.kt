/*
 * A navigation callback whose invocation does nothing at all.
 */
package com.synomex.feature.main.vm

internal val targetPageNavigateNoOp: () -> Unit = {}
