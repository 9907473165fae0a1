/*
 * Reusable constraint lambda that centers a composable in its ConstraintLayout parent; Instance is
 * one shared object.
 */
package com.synomex.base.widget

import androidx.constraintlayout.compose.ConstrainScope

class ParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.centerTo(it.parent)
    }

    companion object {
        val Instance = ParentConstraints()

    }
}
