/*
 * Receives Firebase messaging events. On a new token it calls FcmMkv.updateFcmToken, which fetches
 * the token again, saves it and reports it. Each incoming message goes to FcmService.fcmCallback
 * on a single worker thread, so callbacks run one at a time in arrival order, away from the thread
 * that delivered the message. The other events are only logged.
 */
package libx.stat.firebase.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.Executors

import libx.stat.firebase.LibxFirebaseLog

class LibxFcmService : FirebaseMessagingService() {
    /**
     * One thread keeps message handling in arrival order; it is shut down in onDestroy.
     */
    private val fcmPool = Executors.newSingleThreadExecutor()

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        LibxFirebaseLog.d("FcmService onTokenRefresh token:$newToken")
        // newToken itself is not saved here; updateFcmToken asks for the token again and stores
        // that result.
        FcmMkv.updateFcmToken()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LibxFirebaseLog.d("FcmService onMessageReceived:$remoteMessage")
        fcmPool.submit(
            Runnable {
                try {
                    // Any error from the callback is caught and logged here rather than left
                    // inside the submitted task's Future.
                    FcmService.fcmCallback?.onFcmMessageRecv(remoteMessage)
                } catch (e: Throwable) {
                    LibxFirebaseLog.e("safeThrowable:FcmService onFcmMessageRecv", e)
                }
            }
        )
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        LibxFirebaseLog.d("FcmService onDeletedMessages")
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        LibxFirebaseLog.d("FcmService onMessageSent:$msgId")
    }

    override fun onSendError(msgId: String, e: Exception) {
        super.onSendError(msgId, e)
        LibxFirebaseLog.e("FcmService onSendError:$msgId", e)
    }

    override fun onDestroy() {
        // Already queued messages still run, but no new tasks are accepted after this.
        fcmPool.shutdown()
        super.onDestroy()
    }

}
