/*
 * Carries a settable result that provideModel passes through orDefault, yielding a non-null
 * ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupSettingResponse : ModelProvider {
    var result: ErrorInfo? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
