/*
 * Holds a settable result and an optional memberList; provideModel returns only result, through
 * orDefault, as a non-null ErrorInfo.
 */
package app.gim.result

import app.data.ModelProvider
import com.lanvalix.gim.sdk.model.group.SimpleGroupMemberList
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class GroupMemberListResponse : ModelProvider {
    var result: ErrorInfo? = null
    var memberList: SimpleGroupMemberList? = null

    override fun provideModel(): ErrorInfo {
        return result.orDefault()
    }

}
