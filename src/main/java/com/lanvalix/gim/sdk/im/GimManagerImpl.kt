/*
 * Holds the SDK's process-wide state and links setup, login and logout to the connection layer,
 * the per-user database and the in-memory caches. init must run first: it passes the config to
 * SsoConnectionManagerImpl, registers the connection listeners and then sets isInitialized, which
 * openUserDb and updatePushToken check. login opens or keeps the user's database, then sends the
 * SSO login. When the connection comes up, mConnectionListener may start a group-list fetch and
 * then tells every registered listener, holding lock throughout. logout and resetAccount undo
 * this: they stop the connector, replace GimScope's context, close the database and empty the
 * caches.
 */
package com.lanvalix.gim.sdk.im

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.cache.CacheUtils
import app.lifecycle3.AppStatus
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.common.log.ImLogger
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.im.data.usecase.c2g.UserGroupListCallback
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.notify.NotifyManager
import com.lanvalix.gim.sdk.im.offline.OfflinePushManager
import com.lanvalix.gim.sdk.model.im.GimMessageConfig
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import com.lanvalix.gim.sdk.storage.db.GimDbDelegate
import com.lanvalix.gim.sdk.tracker.SsoConnEventManager
import group.notify.GroupDependencies
import im.cache.CacheHolder
import im.scope.GimScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Gim implementation */
object GimManagerImpl {
    @JvmField
    var isInitialized = false
    @JvmField
    var currentUid: String? = null
    /**
     * Set only by init, so calling getMessageConfig or openUserDb's WAL lookup before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSdkConfig: GimSdkConfig
    /**
     * Kept free of duplicates by addListener; iteration in onConnected walks a snapshot, so a
     * listener added meanwhile is not called in that pass.
     */
    internal val listeners = CopyOnWriteArrayList<GimConnectionListener>()
    /**
     * Shared by addListener and onConnected, so registration waits while a connect notification is
     * being sent.
     */
    internal val lock = Object()

    /** The user sign of the last login, for a login again with the uid only. */
    private var lastUserSign = ""

    /** Marks that the app handles the server's kick-off (cmd 6); see ImDataDispatcher.kickOffListener. */
    interface EmptyMarker

    /** Told when the long connection is up. */
    interface ConnectionListener {
        fun onConnected()
    }

    fun init(context: Context, config: GimSdkConfig) {
        GimContext.init(context)
        GimLog.init(context)
        mSdkConfig = config
        SsoConnEventManager.appId = config.appInfo.appId
        SsoConnEventManager.country = config.appInfo.country
        SsoConnectionManagerImpl.mSdkConfig = config
        SsoConnectionManagerImpl.mServiceAddrs = config.connConfig.serviceAddrs
        // mConnectionListener is declared lower down, but the object's initializer has run before
        // any call to init, so it is already set here.
        SsoConnectionManagerImpl.connectionListener = mConnectionListener
        SsoConnectionManagerImpl.getConnector().init(
            context,
            SsoConnConfig(config.connConfig.headerVersion, emptyList(), config.connConfig.useSSL)
        )
        val ssoListener = SsoConnectionManagerImpl.initListener(mConnectionListener)
        SsoConnectionManagerImpl.ssoListener = ssoListener
        SsoConnectionManagerImpl.getConnector().addListener(ssoListener)
        // Set last, so openUserDb only runs after the connector and its listener are registered.
        isInitialized = true
    }

    /**
     * The default is read at each call, so login(uid) reuses the sign stored by the previous
     * login.
     */
    fun login(uid: String, userSign: String = lastUserSign) {
        lastUserSign = userSign
        // Runs before the SSO login, and throws if init has not run, so no login command is sent
        // without a database attempt.
        openUserDb(uid)
        SsoConnectionManagerImpl.login(uid, userSign, "")
    }

    fun logout(callback: GimRequestCallback?) {
        // Both outcomes reset the account before the caller's callback runs, so local state is
        // cleared even when the server rejects the logout.
        SsoConnectionManagerImpl.sendLogoutCmd(object : GimRequestCallback {
            override fun onSuccess() {
                resetAccount()
                callback?.onSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                resetAccount()
                callback?.onFailure(code, msg)
            }
        })
    }

    fun isConnected(): Boolean = SsoConnectionManagerImpl.isConnected()

    internal fun getMessageConfig(): GimMessageConfig = mSdkConfig.messageConfig

    internal fun addListener(listener: GimConnectionListener) {
        synchronized(lock) {
            // Guarded by lock so two threads cannot both pass the contains check and add the same
            // listener twice.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun getCurrentUid(): String {
        // Returns an empty string before the first login and after resetAccount.
        return currentUid ?: ""
    }

    internal fun openUserDb(uid: String) {
        if (!isInitialized) {
            throw IllegalStateException("GIM not init yet")
        }

        // Updated even when the early return below keeps the current database.
        SsoConnEventManager.uid = uid

        // The shortcut needs both the same uid and a live storage; after a failed open, a logout
        // or a first call, the database is opened again.
        if (currentUid == uid && GimDatabaseHolder.getStorage() != null) {
            GimLog.im.i("same uid, do not reopen db. uid: ${currentUid}")
            return
        }

        // Recorded before the context check, so if the context is null no database is opened; a
        // repeat call with this uid returns early above only while a database is held.
        currentUid = uid
        val context = GimContext.getApplicationContext() ?: return
        val thisUid = currentUid ?: return
        GimLog.im.i("open db, uid: ${thisUid}")
        // The conversation jobs are cancelled before being restarted, so a login does not leave a
        // second observer running; this coroutine runs apart from the database swap below.
        GlobalScope.launch(Dispatchers.Main) {
            ConversationManager.observeJob?.cancel()
            ConversationManager.refreshJob?.cancel()
            ConversationManager.observeCoversation()
            ConversationManager.refreshConversations()
        }
        val disableWalFlag = mSdkConfig.dbConfig.disableWAL
        // Same lock as resetAccount: the old delegate is destroyed and cleared before the new one
        // is built. If init throws, the error is logged and instance stays null.
        synchronized(GimDatabaseHolder.LOCK) {
            GimLog.db.i("destroy old db delegate")
            GimDatabaseHolder.instance?.destroy()
            GimDatabaseHolder.instance = null
            try {
                GimDbDelegate().apply {
                    init(context, thisUid, disableWalFlag)
                    GimDatabaseHolder.instance = this
                }
            } catch (e: Exception) {
                GimLog.db.e(e, "create db delegate fail")
            }
        }
        // Launched whether or not the delegate was created above.
        preprocessDbData()
    }

    private fun preprocessDbData() {
        GlobalScope.launch(GimThreadPoolManager.databaseDispatcher) {
            GimLog.msg.i("preprocess message data")
            MessageManager.dataRepo.preprocessMessageData()
        }
    }

    internal fun updateLanguageInfo(language: String?, country: String?) {
        // A null argument leaves the stored value unchanged, but both values, nulls included, are
        // still passed to the handshake update.
        if (language != null) {
            SsoConnectionManagerImpl.mSdkConfig.appInfo.language = language
        }
        if (country != null) {
            SsoConnectionManagerImpl.mSdkConfig.appInfo.country = country
        }
        SsoConnectionManagerImpl.getConnector().updateHandshakeLang(language, country)
    }

    internal fun updatePushToken(token: String) {
        if (!isInitialized) {
            return
        }
        // The token is handed to OfflinePushManager even when disconnected; it reaches the
        // connector only if both the manager and the connector report connected.
        OfflinePushManager.updatePushToken(token)
        GimLog.im.i("im update push token")
        if (!SsoConnectionManagerImpl.isConnected()) {
            return
        }
        if (SsoConnectionManagerImpl.getConnector().isConnected()) {
            SsoConnectionManagerImpl.getConnector().updateFcmToken(token)
        } else {
            GimLog.sso.i("update push token fail, sso not connected, return")
        }
    }

    internal fun registerLifeCycleObserver() {
        // Uses the whole-process lifecycle: ON_STOP fires when the app goes to the background,
        // ON_START when it returns.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            /** Update app foreground/background status */
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onAppBackgrounded() {
                GlobalScope.launch(GimThreadPoolManager.databaseDispatcher) {
                    // The flag is set before reportOnlineStatus in the same coroutine, so the
                    // report runs after the status change.
                    AppStatus.setForeground(false)
                    SsoConnectionManagerImpl.reportOnlineStatus()
                    ImLogger.flushLog()
                }
            }

            /** Update app foreground/background status */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onAppForegrounded() {
                GlobalScope.launch(GimThreadPoolManager.databaseDispatcher) {
                    AppStatus.setForeground(true)
                    SsoConnectionManagerImpl.reportOnlineStatus()
                    ImLogger.flushLog()
                }
            }
        })
    }

    fun syncUpdatePushToken(token: String) {
        // Blocks the calling thread until the update has returned.
        runBlocking {
            updatePushToken(token)
        }
    }

    fun syncUpdateLangInfo(lang: String, locale: String): Boolean {
        // The block's last value is true, so this returns true whenever updateLanguageInfo returns
        // without throwing.
        return runBlocking {
            updateLanguageInfo(lang, locale)
            true
        }
    }

    /** Connection listener */
    private val mConnectionListener = object : ConnectionListener {
        override fun onConnected() {
            synchronized(lock) {
                // fetch user group list
                if (isInitialized && mSdkConfig.messageConfig.enableGroupChat) {
                    GimScope.launch(GimThreadPoolManager.databaseDispatcher) {
                        val interactor = GroupDependencies.groupInteractor
                        CacheHolder.groupMsgs.saving.set(true)
                        val tag = "fetchRemoteUserGroupList"
                        GimLog.im.i("$tag start")
                        interactor.getUserGroupList(UserGroupListCallback(), 5)
                    }
                }
                // Listeners are called on the connector's calling thread while lock is held.
                for (listener in listeners) {
                    listener.onConnected()
                }
            }

        }
    }

    fun resetAccount() {
        GimLog.im.i("im reset account")

        // The connection is stopped and its uid cleared before the scope and database go, so no
        // new server data arrives during teardown.
        SsoConnectionManagerImpl.getConnector().stop()
        SsoConnectionManagerImpl.getConnector().clearUid()
        // A cancelled job starts no new coroutines, so the next line installs a fresh job;
        // otherwise every later GimScope.launch would do nothing.
        GimScope.coroutineContext.cancel()

        GimScope.coroutineContext = Dispatchers.Main.immediate + CacheUtils.createJob()

        GimLog.im.i("close db")
        ConversationManager.observeJob?.cancel()
        ConversationManager.refreshJob?.cancel()
        // Under the same lock as openUserDb, so teardown cannot interleave with a database being
        // opened.
        synchronized(GimDatabaseHolder.LOCK) {
            GimDatabaseHolder.instance?.destroy()
            GimDatabaseHolder.instance = null
        }

        // Every per-user cache is emptied, so data from this account cannot appear after the next
        // login.
        NotifyManager.recentSeqs.evictAll()

        CacheHolder.sessions.chatInfos.clear()
        CacheHolder.sessions.chatSessionIds.clear()
        CacheHolder.sessions.sessionsById.evictAll()
        CacheHolder.sessions.messagesById.clear()
        CacheHolder.sessions.flags.clear()
        CacheHolder.sessions.seqs.clear()
        CacheHolder.sessionSeqs.seqSets.evictAll()
        CacheHolder.sessionSeqs.messageCache.clear()

        CacheHolder.withdraws.withdrawCmds.evictAll()

        CacheHolder.groupMsgs.saving.set(false)
        CacheHolder.groupMsgs.groupInfos.clear()
        CacheHolder.groupMsgs.groupMsgIds.clear()
        CacheHolder.groupMsgs.sessionMsgIds.clear()
        CacheHolder.groupMsgs.maxSeqByGroup.clear()
        CacheHolder.groupMsgs.maxSeqBySession.clear()

        // Cleared last; getCurrentUid then returns an empty string, and the next openUserDb opens
        // a database even for the same uid.
        currentUid = null
    }
}
