/*
 * A no-op callback object, usable wherever a () -> Unit action is required.
 */
package com.synomex.feature.main.ui.foryou.widget

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
