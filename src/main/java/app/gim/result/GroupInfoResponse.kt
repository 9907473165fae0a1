/*
 * Pairs a settable result with an optional groupInfo; provideModel reports only result, through
 * orDefault, as a non-null ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupInfoResponse : ModelProvider {
    var result: ErrorInfo? = null
    var groupInfo: GimGroupInfo? = null


    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
