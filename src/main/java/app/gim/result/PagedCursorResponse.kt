/*
 * Holds a result plus lateinit items and cursor, each throwing if read unset; provideModel returns
 * result through orDefault.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class PagedCursorResponse<T> : ModelProvider {
    var result: ErrorInfo? = null
    lateinit var items: List<T>
    lateinit var cursor: Any


    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
