/*
 * Wraps a settable result, which provideModel hands back through orDefault as non-null ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupQuitResponse : ModelProvider {
    var result: ErrorInfo? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
