/*
 * Suspending upload of a file path whose String result arrives through a callback.
 */
package app.navigation

interface ConfigFetcher {
    suspend fun upload(
        path: String,
        isNeedAutoSaveToMediaStore: Boolean,
        callback: (String) -> Unit
    )
}
