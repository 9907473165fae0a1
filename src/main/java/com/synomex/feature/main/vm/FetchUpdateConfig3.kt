/*
 * A callback that takes no arguments and does nothing.
 */
package com.synomex.feature.main.vm

 internal object FetchUpdateConfig3 : () -> Unit{
    override fun invoke() {
    }
}
