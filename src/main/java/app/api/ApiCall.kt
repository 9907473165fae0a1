/*
 * Suspending call that produces an ApiResource holding some subtype of ReturnT.
 */
package app.api

import com.lanvalix.cake.core.ApiResource

interface ApiCall<ReturnT> {
    suspend fun execute(): ApiResource<out ReturnT>
}
