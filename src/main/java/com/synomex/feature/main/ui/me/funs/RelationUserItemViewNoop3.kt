/*
 * Stateless singleton callback that accepts an Int and ignores it.
 */
package com.synomex.feature.main.ui.me.funs

internal object RelationUserItemViewNoop3 : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
