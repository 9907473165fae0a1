/*
 * Wraps one payload and an integer type code in a Runnable; run picks a static call by the code
 * and hands it the payload cast to that call's type.
 */
package app.dispatch

import androidx.room.QueryInterceptorDatabase
import com.applovin.impl.b4_2
import com.applovin.impl.mediation.g_2
import com.ss.ttvideoengine.playermetrcis.ThreadCPU
import libx.stat.android.store.StatDaoStore

class TaskRunner(private val payload: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> StatDaoStore.a(payload as List<*>)
            1 -> {
                payload as QueryInterceptorDatabase
                throw NullPointerException()
            }
            2 -> b4_2.j(payload as b4_2)
            3 -> g_2.k(payload as g_2)
            else -> ThreadCPU.b(payload as ThreadCPU)
        }
    }
}
