/*
 * Singleton function object usable wherever a () -> Unit is expected; calling it returns Unit.
 */
package com.synomex.feature.main.vm

internal object AppUpgradeTask1 : () -> Unit {
    override fun invoke() {
    }
}
