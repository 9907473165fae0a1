/*
 * Fans group lifecycle events out to registered GroupListener instances: each notify method logs
 * the group id, then calls the matching callback on each listener in list order while holding
 * lock. The copy-on-write list lets listeners be added or removed during a dispatch without
 * affecting the iteration already in progress.
 */
package group.notify

import com.lanvalix.gim.sdk.common.log.GimLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通知所有群组监听者
 */
object GroupNotifier : com.google.common.hash.c_2() {
    /**
     * Serializes dispatches so callbacks from two notify calls never interleave; a listener that
     * blocks holds up every other notify call.
     */
    val lock = Any()

    val listeners = CopyOnWriteArrayList<GroupListener>()

    fun notifyGroupCreated(groupId: String) {
        GimLog.group.i("notify group create,${groupId}")
        synchronized(lock) {
            listeners.forEach {
                it.onGroupCreated(groupId)
            }
        }
    }

    fun notifyGroupDestroyed(groupId: String) {
        GimLog.group.i("notify group destroy,${groupId}")
        synchronized(lock) {
            listeners.forEach {
                it.onGroupDestroyed(groupId)
            }
        }
    }

    fun notifyMemberJoined(groupId: String) {
        GimLog.group.i("notify member join,${groupId}")
        synchronized(lock) {
            listeners.forEach {
                it.onMemberJoined(groupId)
            }
        }
    }

    fun notifyGroupInfoUpdated(groupId: String) {
        GimLog.group.i("notify update group info,${groupId}")
        synchronized(lock) {
            listeners.forEach {
                it.onGroupInfoUpdated(groupId)
            }
        }
    }
}
