/*
 * Stateless singleton callback that takes no arguments and does nothing.
 */
package com.synomex.feature.main.ui.me.funs

internal object RelationUserItemViewNoop1 : () -> Unit {
    override fun invoke() = Unit
}
