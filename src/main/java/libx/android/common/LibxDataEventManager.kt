/*
 * Delivers in-process events by tag. register binds a listener to a receiver that owns a Handler
 * on the context's main looper, and postEvent hands the object to every receiver with a matching
 * tag. Delivery is queued, so listeners run on the main thread whichever thread posts. A receiver
 * stays registered until unregister is called with it.
 */
package libx.android.common

import android.content.Context
import android.os.Handler
import java.util.concurrent.CopyOnWriteArraySet

object LibxDataEventManager {
    /**
     * The copy-on-write set lets register, unregister and postEvent run from different threads.
     * Receivers compare by identity, so registering one listener twice gives two receivers and two
     * deliveries.
     */
    private val receivers = CopyOnWriteArraySet<LibxEventReceiver>()

    class LibxEventReceiver(context: Context, val eventTag: String, var libxLocalListener: LibxLocalListener?) {
        private var handler: Handler?
        init {
            this.handler = context.mainLooper?.run {
                 Handler(this) { msg ->
                     CommonLog.debug("libxLocalListener onReceive:$eventTag, ${msg.obj}")
                     libxLocalListener?.onReceive(eventTag, msg.obj)
                     true
                }
            }
        }
        internal fun close() {
            // Pending messages are dropped and the handler is cleared, so any later post to this
            // receiver is ignored.
            handler?.removeMessages(0)
            libxLocalListener = null
            handler = null
        }
        internal fun onReceive(obj: Any?) {
            handler?.obtainMessage(0, obj)?.sendToTarget()
        }
        override fun toString(): String {
            return "LibxEventReceiver(eventTag='$eventTag', libxLocalListener=$libxLocalListener, handler=$handler)"
        }
    }

    interface LibxLocalListener {
        fun onReceive(eventTag: String, obj: Any?)
    }
    fun postEvent(eventTag: String, obj: Any?) {
        for (receiver in receivers.toList()) {
            if (eventTag == receiver.eventTag) {
                CommonLog.debug("postEvent:$receiver, $obj")
                receiver.onReceive(obj)
            }
        }
    }
    fun register(context: Context, eventTag: String, libxLocalListener: LibxLocalListener): LibxEventReceiver {
        val receiver = LibxEventReceiver(context, eventTag, libxLocalListener)
        receivers.add(receiver)
        return receiver
    }
    fun unregister(receiver: LibxEventReceiver?) {
        receiver?.also {
            it.close()
            receivers.remove(it)
        }
    }
}
