package com.synomex.base.db.mkv

import com.synomex.base.databean.BlockListBean
import com.synomex.base.databean.ChatDraftBean
import kvdb.MkvStore

/**
 * The chat data kept on the device for the signed-in account: each chat's draft, the block list as
 * last fetched, and whether it was fetched once. One store per uid, so another account on the same
 * device sees none of it. A value read is a fresh copy: change it, then assign it back.
 */
object ImChatInfo {

    private class Store(uid: String) : MkvStore("MKV_IM_CHAT_INFO", uid) {
        var chatDraftItem by PrefDelegate("", ChatDraftBean(), TAG, this)
        var blockListItem by PrefDelegate("", BlockListBean(), TAG, this)
        var isFirstBlockListCache by PrefDelegate("", false, TAG, this)
    }

    private const val TAG = "ImChatInfo"

    @Volatile
    private var current: Store? = null

    private fun store(): Store {
        val uid = AccountManager.getUid().toString()
        return current?.takeIf { it.namespace == uid } ?: Store(uid).also { current = it }
    }

    /** The store answers null when it could not be opened. */
    private fun <T : Any> orNew(stored: T?, new: () -> T): T = stored ?: new()

    var chatDraftItem: ChatDraftBean
        get() = orNew(store().chatDraftItem) { ChatDraftBean() }
        set(value) {
            store().chatDraftItem = value
        }

    var blockListItem: BlockListBean
        get() = orNew(store().blockListItem) { BlockListBean() }
        set(value) {
            store().blockListItem = value
        }

    var isFirstBlockListCache: Boolean
        get() = store().isFirstBlockListCache
        set(value) {
            store().isFirstBlockListCache = value
        }
}
