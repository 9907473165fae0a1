package app.navigation

interface ConfigFetcher {
    /**
     * Suspends, yet delivers the result through callback rather than returning it.
     */
    suspend fun queryCustomItemFromCache(
        itemType: String,
        useCache: Boolean,
        callback: (String) -> Unit
    )
}
