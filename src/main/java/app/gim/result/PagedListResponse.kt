/*
 * Holds a result with lateinit items and cursor, which throw if read unset; provideModel uses
 * orDefault.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class PagedListResponse<T> : ModelProvider {
    var result: ErrorInfo? = null
    lateinit var items: List<T>
    lateinit var cursor: Any

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
