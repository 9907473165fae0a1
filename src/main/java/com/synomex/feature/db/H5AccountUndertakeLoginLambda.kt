/*
 * When invoked, launches a coroutine on the repository's scope that runs the account-undertake
 * check with the wrapped callback passed through.
 */
package com.synomex.feature.db

import kotlinx.coroutines.launch

internal class H5AccountUndertakeLoginLambda(private val loginAfter: () -> Unit) : () -> Unit {

    override fun invoke() {
        launchLoginCheck()
    }

    private fun launchLoginCheck() {
        UserDataSourceRepo.scope.launch {
            UserDataSourceRepo.checkAccountUndertake(callback = H5AccountUndertakeLoginAfterCallback(loginAfter))
        }
    }
}
