/*
 * Carries a settable result; provideModel passes it through orDefault, so callers get non-null
 * ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupNoticeResponse : ModelProvider {
    var result: ErrorInfo? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
