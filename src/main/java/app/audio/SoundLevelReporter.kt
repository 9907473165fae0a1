/*
 * Plays one of two roles, chosen by the constructor. One role is a single-thread queue that runs
 * ConfigTask objects one after another. The other is a Zego sound-level callback that merges
 * capture and remote levels into one list for the AVService. Each constructor leaves the other
 * role's fields null, so calling the other role's members throws on their !! checks.
 */
package app.audio

import com.obronix.av.room.service.impl.AVService
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SoundLevelReporter : IZegoSoundLevelCallback {
    private val worker: ThreadPoolExecutor?

    val pendingTasks: ArrayDeque<ConfigTask>?

    @JvmField var runningTask: ConfigTask? = null

    private val service: AVService?

    private val soundLevelList: ArrayList<ZegoSoundLevelInfo>?

    // Last level reported for the local capture stream
    private var captureSoundLevel: ZegoSoundLevelInfo?

    // Runs queued tasks one at a time on a single worker thread
    constructor() {
        pendingTasks = ArrayDeque()
        worker = ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        service = null
        soundLevelList = null
        captureSoundLevel = null
    }

    // Forwards sound levels to the given service
    constructor(service: AVService) {
        this.service = service
        soundLevelList = ArrayList()
        captureSoundLevel = ZegoSoundLevelInfo()
        worker = null
        pendingTasks = null
    }

    /**
     * Takes the head of the queue as the running task and hands it to the worker. An empty queue
     * leaves runningTask null and starts nothing.
     */
    fun runNextTask() {
        runningTask = pendingTasks!!.poll()
        runningTask?.executeOnExecutor(worker!!)
    }

    /**
     * Ignores null input. Otherwise it keeps the level for the next remote update, updates the
     * entry with the same streamID in place or adds one, then pushes the list.
     */
    override fun onCaptureSoundLevelUpdate(info: ZegoSoundLevelInfo?) {
        if (info == null) return
        captureSoundLevel = info
        val list = soundLevelList!!
        val first = list.firstOrNull { it.streamID == info.streamID }
        if (first != null) {
            first.soundLevel = info.soundLevel
            first.vad = info.vad
        } else list.add(info)
        service!!.updateSoundLevels(list)
    }

    /**
     * Rebuilds the list from the remote levels and appends the last capture level; for example,
     * two remote streams give three entries. When infos is null, an empty list is sent.
     */
    override fun onSoundLevelUpdate(infos: Array<ZegoSoundLevelInfo>?) {
        val list = soundLevelList!!
        list.clear()
        if (infos != null) {
            list.addAll(infos)
            list.add(captureSoundLevel!!)
        }
        service!!.updateSoundLevels(list)
    }
}
