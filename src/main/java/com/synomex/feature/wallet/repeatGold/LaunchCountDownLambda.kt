/*
 * Defines a callable whose suspending invoke takes a scope and has an empty body.
 */
package com.synomex.feature.wallet.repeatGold

import kotlinx.coroutines.CoroutineScope

internal class LaunchCountDownLambda {

    suspend operator fun invoke(scope: CoroutineScope) {

    }

}
