/*
 * Carries a settable result that provideModel returns through orDefault as a non-null ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupDismissResponse : ModelProvider {
    var result: ErrorInfo? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
