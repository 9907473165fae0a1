/*
 * Emits the action given at construction on the repository's action flow.
 */
package com.synomex.feature.db

private class UserActionEmitter(
    private val action: UserAction,
) {
    suspend fun run() {
        UserDataSourceRepo.actionFlow().emit(action)
    }

}
