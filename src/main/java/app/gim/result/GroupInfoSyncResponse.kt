/*
 * Holds a result and an optional groupInfo; provideModel ignores groupInfo and returns result
 * through orDefault as non-null ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupInfoSyncResponse : ModelProvider {
    var result: ErrorInfo? = null
    var groupInfo: GimGroupInfo? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }
}
