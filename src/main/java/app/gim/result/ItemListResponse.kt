package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class ItemListResponse : ModelProvider {
    var result: ErrorInfo? = null
    lateinit var items: ArrayList<Any>

    /**
     * items is lateinit, so reading it before assignment throws an exception.
     */
    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }

}
