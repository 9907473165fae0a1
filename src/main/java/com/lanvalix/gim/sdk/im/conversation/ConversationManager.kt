package com.lanvalix.gim.sdk.im.conversation

import app.session.SessionAbstract
import app.session.SessionReadSeq
import app.session.SessionSeq
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import im.cache.CacheHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The sessions of the logged-in user: a cache over the Session table that writes every change
 * through to the database and tells the listeners the conversation list and total unread count.
 */
object ConversationManager {

    /** Collects change signals and notifies the listeners (observeCoversation). */
    var observeJob: Job? = null

    /** Reloads the sessions from the database (refreshConversations). */
    var refreshJob: Job? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val sessions = ConcurrentHashMap<String, Session>()

    private val lastMessages = ConcurrentHashMap<String, Message>()

    private val listeners = CopyOnWriteArrayList<ConversationListener>()

    private val changes = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun addListener(listener: ConversationListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ConversationListener) {
        listeners.remove(listener)
    }

    fun getSession(sessionId: String): Session? {
        sessions[sessionId]?.let { return it }
        return GimDatabaseHolder.getStorage()?.getSession(sessionId)?.let { keep(it, ifAbsent = true) }
    }

    /**
     * One session object per id: the SDK's session cache (CacheHolder.sessions, where the use
     * cases move the align cursor) holds the same object as this list. With [ifAbsent] (a copy read
     * from the database, a new session) an object another thread kept meanwhile wins and is returned.
     */
    private fun keep(session: Session, ifAbsent: Boolean = false): Session {
        val kept = if (ifAbsent) sessions.putIfAbsent(session.sessionId, session) ?: session
        else session.also { sessions[it.sessionId] = it }
        CacheHolder.sessions.putSession(kept)
        return kept
    }

    fun createSession(sessionId: String, talkType: TalkType, title: String?, cover: String?): Session {
        val session = Session()
        session.sessionId = sessionId
        session.talkType = talkType.code
        session.title = title
        session.cover = cover
        val kept = keep(session, ifAbsent = true)
        GimDatabaseHolder.getStorage()?.saveSessions(listOf(kept))
        changed()
        return kept
    }

    fun getSessionLastSeq(sessionId: String): Long = getSession(sessionId)?.lastMsgId ?: 0L

    fun updateSessionLastSeq(seq: SessionSeq) {
        getSession(seq.sessionId)?.lastMsgId = seq.lastSeq
        GimDatabaseHolder.getStorage()?.updateSessionLastSeq(seq)
    }

    fun getSessionReadSeq(sessionId: String): Long = getSession(sessionId)?.readSeq ?: 0L

    fun updateSessionReadSeq(readSeq: SessionReadSeq) {
        getSession(readSeq.sessionId)?.apply {
            this.readSeq = readSeq.readSeq
            receivedUnreadSeq = readSeq.receivedUnreadSeq
        }
        GimDatabaseHolder.getStorage()?.updateSessionReadSeq(readSeq)
        changed()
    }

    fun updateSessionAbstract(summary: SessionAbstract) {
        getSession(summary.sessionId)?.apply {
            lastMsgType = summary.lastMsgType
            msgAbstract = summary.msgAbstract
            updateTime = summary.timestamp
            isDelete = summary.isDelete
        }
        GimDatabaseHolder.getStorage()?.updateSessionAbstract(summary)
        changed()
    }

    fun batchUpdateSessions(list: List<Session>) {
        if (list.isEmpty()) return
        list.forEach { keep(it) }
        GimDatabaseHolder.getStorage()?.saveSessions(list)
        changed()
    }

    /** Keeps the message as the last one of its session. */
    fun cacheMessage(message: Message) {
        message.sessionID?.let { lastMessages[it] = message }
    }

    /** The last message of the session; null removes it. */
    fun putLastMessageCache(sessionId: String, talkType: TalkType, message: Message?) {
        if (message == null) lastMessages.remove(sessionId) else lastMessages[sessionId] = message
    }

    fun getLastMessageCache(sessionId: String): Message? = lastMessages[sessionId]

    /**
     * Moves the session of a received or sent message forward: its seq, and unless the message is
     * a withdraw command its time, abstract and, for a message of the peer, unread count. A
     * session that does not exist yet is created.
     */
    fun updateSessionByMsg(message: Message, isWithdrawCmd: Boolean) {
        val sessionId = message.sessionID ?: return
        val session = getSession(sessionId)
            ?: createSession(sessionId, TalkType.fromInt(message.talkType), null, null)
        if (session.lastMsgId < message.chatSeq) {
            session.lastMsgId = message.chatSeq
        }
        if (!isWithdrawCmd) {
            if (message.needUnreadNum && message.fromUid != GimManagerImpl.currentUid) {
                session.unreadCount += 1
            }
            if (message.timestamp >= session.updateTime) {
                session.updateTime = message.timestamp
                session.lastMsgType = message.msgType
                session.msgAbstract = message.msgAbstract
                cacheMessage(message)
            }
            session.isDelete = false
        }
        GimLog.msg.i("update session by msg, session: $sessionId, seq: ${message.chatSeq}, withdraw: $isWithdrawCmd")
        batchUpdateSessions(listOf(session))
    }

    /** From now on every change of a session tells the listeners. */
    fun observeCoversation() {
        observeJob = scope.launch {
            changes.collect { notifyListeners() }
        }
    }

    /** Reloads the sessions from the database and tells the listeners. */
    fun refreshConversations() {
        refreshJob = scope.launch {
            val stored = GimDatabaseHolder.getStorage()?.getSessions() ?: return@launch
            sessions.clear()
            stored.forEach { keep(it) }
            changed()
        }
    }

    /** The sessions not deleted, newest first. */
    fun getConversations(): List<GimConversation> =
        sessions.values.filter { !it.isDelete }
            .sortedByDescending { it.updateTime }
            .map { GimConversation(it) }

    fun getTotalUnreadCount(): Int = sessions.values.filter { !it.isDelete }.sumOf { it.unreadCount }

    private fun changed() {
        changes.tryEmit(Unit)
    }

    private fun notifyListeners() {
        val conversations = getConversations()
        val unread = getTotalUnreadCount()
        listeners.forEach {
            it.onConversations(conversations)
            it.onUnreadCount(unread)
        }
    }
}
