/*
 * Sealed marker type with one Default implementation, shared through a single static Instance.
 */
package com.synomex.feature.user

sealed interface BindAccountsStability {
    class Default : BindAccountsStability {

        companion object {
            @JvmField
            val Instance = Default()
        }
    }
}
