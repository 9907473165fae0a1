/*
 * Holds a result and lateinit items, which throw if read before assignment; provideModel returns
 * result through orDefault.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class ItemListResponse<T> : ModelProvider {
    var result: ErrorInfo? = null
    lateinit var items: List<T>

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }

}
