/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.synomex.advertise

internal object MaxAppColdOpenAdLoaderOnHiddenFunction1 : Function0<Unit> {
    override fun invoke() {
    }
}
