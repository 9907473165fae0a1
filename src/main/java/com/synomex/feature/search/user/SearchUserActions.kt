package com.synomex.feature.search.user

import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.relation.RelationUserBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.databean.SearchHistoryBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry

/*
 * The user search's calls that no file holds, written from their calls: the search itself
 * (SearchActivity.search, SearchKeywordAction), and the result row's two presses.
 */

/**
 * Searches [keyword] (a user's shown id or nickname) with the relation service's
 * SearchUserWithRelateSt: the user found is the result, no one found shows the empty view. A
 * keyword searched joins the front of the local history (the session's SearchHistoryBean, which the
 * view model loads at its start and the clear dialog empties). A blank keyword searches nothing.
 */
suspend fun searchViewModelSearch(keyword: String, viewModel: SearchViewModel) {
    val word = keyword.trim()
    if (word.isEmpty()) {
        viewModel.isSearching.value = false
        return
    }
    viewModel.submittedKeyword.value = word
    val history = ArrayList<String?>(listOf(word) + viewModel.historyList.value.filter { it != word })
    viewModel.historyList.value = history
    AccountManager.getSession().searchHistoryBean = SearchHistoryBean(ArrayList(history.filterNotNull()))
    GrpcManager.relationService.searchUserWithRelateSt(word).execute().handle({ res ->
        val found = res.data.userInfo?.takeIf { (it.user?.uid ?: 0L) != 0L }
        viewModel.mutableSearchResult.value = found
        viewModel.searchEmpty.value = found == null
    }, { res ->
        LogHub.getMainLog().i("searchUserWithRelateSt: $res")
        viewModel.mutableSearchResult.value = null
        viewModel.searchEmpty.value = true
    })
    viewModel.isSearching.value = false
}

/** The row: the user's profile, through the registry's MainNavigator (as the Me page's header). */
fun openUserProfile(context: Context, item: RelationUserBinding?) {
    val uid = item?.user?.uid ?: return
    ServiceRegistry.getService(MainNavigator::class.java)?.openRoom(context, uid, FullScreenProfileShowSource.Search.code)
}

/** The avatar with the in-room badge: the room the user is in. */
fun enterRoom(context: Context, item: RelationUserBinding?) {
    val room = item?.room ?: return
    if (room.roomId == 0L) return
    CylaRaActivity.start(context, RoomProfileBinding(hostUid = room.uid, roomId = room.roomId), LiveChatroomEnterSource.SearchList)
}

/**
 * The clear-history confirm: the history is emptied in memory and in the session's store, then the
 * dialog closes. The same as `MessageActionLambda`'s kind 2, which stays out (its other kinds call
 * another version's tracking and chat API).
 */
fun clearSearchHistory(viewModel: SearchViewModel, onBack: () -> Unit) {
    viewModel.historyState.value = ArrayList()
    AccountManager.getSession().searchHistoryBean = SearchHistoryBean()
    onBack()
}
