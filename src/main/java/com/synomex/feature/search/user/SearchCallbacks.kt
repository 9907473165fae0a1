/*
 * Callbacks the search screen raises to its host: search and clear.
 */
package com.synomex.feature.search.user

interface SearchCallbacks {
    fun search(
        keyword: String
    )
    fun clear()
}
