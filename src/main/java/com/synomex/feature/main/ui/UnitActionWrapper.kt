/*
 * Wraps a no-argument action in an object that forwards each invocation.
 */
package com.synomex.feature.main.ui

class UnitActionWrapper(val action:() -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}
