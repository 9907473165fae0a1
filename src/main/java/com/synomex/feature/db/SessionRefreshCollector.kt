/*
 * Emits the loaded session on the session flow, then calls onSessionChanged.
 */
package com.synomex.feature.db

internal class SessionRefreshCollector {
    suspend fun run() {
        UserDataSourceRepo.sessionFlow().emit(UserDataSourceRepo.loadSession())
        UserDataSourceRepo.onSessionChanged()
    }

}
