/*
 * Signs out through LoginHelper first, then runs the caller's failure callback.
 */
package com.synomex.feature.db

private suspend fun refreshUserTokenOnFail(onFail: () -> Unit) {
    LoginHelper.signOut()
    onFail()
}
