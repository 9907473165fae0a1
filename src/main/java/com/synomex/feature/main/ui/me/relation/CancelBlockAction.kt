/*
 * Unblocks one user when invoked by sending an unblock request for the signed-in account and the
 * row's user. If the response header reports success, it writes the returned relation status into
 * the row. It then sets the shared flag if no loaded row is still blocked. A failed header is
 * shown through showBindingError.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import apiresult.awaitResult
import apiresult.showBindingError
import com.obronix.grpc.model.relation.BanStatusBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import kotlinx.coroutines.launch
import app.response.ResponseChecks

class CancelBlockAction(
    private val viewModel: RelationListViewModel,
    private val userInfo: UserInfoBinding,
    private val item: RelationItem,
    private val items: LazyPagingItems<RelationItem>,
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val uid = userInfo.uid
        // Example: if this was the only banned row and the server returns a status that is not
        // banned, the snapshot check finds no blocked row left and the flag turns true, which
        // shows the empty text.
        val adapterScreenSection = { status: Int ->
            item.status.value = status
            if (items.itemSnapshotList.none { it?.status?.value == BanStatusBinding.RS_Banned.value || it?.status?.value == BanStatusBinding.RS_Both_Banned.value }) state.value = true }
        // Runs in the view model's scope, so the request belongs to the view model and not to this
        // row's composition.
        viewModel.viewModelScope.launch {
            GrpcManager.getRelationService()
                .unBlockUser(AccountManager.getUid(), uid)
                .execute()
                .awaitResult(false) {
                    if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                        adapterScreenSection.invoke(it.data.relationStatus)
                    } else {
                        it.data.rspHead?.showBindingError()
                    }
                }
        }
    }
}
