/*
 * Pairs a settable result with a timestamp defaulting to 0; provideModel returns result through
 * orDefault.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class TimestampedResponse : ModelProvider {
    var result: ErrorInfo? = null
    var timestamp: Long = 0

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
