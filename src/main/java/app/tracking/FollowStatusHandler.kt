/*
 * Serves two uses, chosen by kind. Kind 0 fills a block-list click event with the uid and the
 * captured click type. Any other kind reads a follow-status response and copies the status into
 * the captured profile view model's UI state. The uid serves as an event param in the first use
 * and appears in the log line in the second.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.relation.RelationStatusRespBinding
import com.obronix.grpc.model.relation.RelationTypeBinding
import com.obronix.stat.mtd.BlockListPageClickType
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.profile.MiniProfileViewModel
import kotlinx.coroutines.flow.update
import app.log.LogHub

/**
 * Here kind comes first in the constructor, unlike the sibling callbacks; every non-zero kind
 * takes the follow-status branch.
 */
class FollowStatusHandler(
    val kind: Int,
    val uid: Long,
    val captured: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val eventBuilder = p1 as EventBuilder
                eventBuilder.setEventName(BlockListEventKey(0))
                eventBuilder.addParam(UidParam(uid, 1))
                eventBuilder.addParam(BlockListClickTypeParam(captured as BlockListPageClickType, 2))
                Unit
            }
            else -> {
                val bindData = p1 as ApiResource.Success<*>
                val value = bindData.data as RelationStatusRespBinding
                // Looks up the status by the value of the follow/fans relation type; the result is
                // null when the response holds no entry for it.
                val status = value.status[RelationTypeBinding.RT_Follow_Fans.value]
                LogHub.mainLog.i("uid=${uid}, followStatus=${status}")
                val followValue = FollowFanStatusBinding.FFS_Follow.value
                if (status == null || status != followValue) {
                    FollowFanStatusBinding.FFS_FollowFans.value
                }
                (captured as MiniProfileViewModel).mutableUiState.update {
                    // A missing status is stored as 0.
                    it.copy(isFollowUser = status ?: 0)
                }
                Unit
            }
        }
    }
}
