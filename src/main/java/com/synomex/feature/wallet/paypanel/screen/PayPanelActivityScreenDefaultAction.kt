/*
 * Stateless action taking no arguments; invoking it has no effect.
 */
package com.synomex.feature.wallet.paypanel.screen

internal object PayPanelActivityScreenDefaultAction : Function0<Unit> {
    override fun invoke() {
    }
}
