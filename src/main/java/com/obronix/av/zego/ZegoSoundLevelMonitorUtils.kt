/*
 * Tracks Zego sound levels for the local capture stream and for pulled streams, merges them into
 * one list, and reports a map from stream ID to whether that stream's level is above 0.3.
 * setupSoundEnergy starts the shared monitor and installs a callback object that keeps the list,
 * the latest local reading and the last map it reported. Both callbacks rebuild the map. The
 * feedback function runs only when the new map differs in content from the previous one. release
 * removes the callback and then stops the monitor.
 */
package com.obronix.av.zego

import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor

/**
 * Zego sdk monitor audio utils
 */
object ZegoSoundLevelMonitorUtils {

    /**
     * 设置音效能量监听
     * @param feedBackFunction 反馈到现场的函数调用
     */
    fun setupSoundEnergy(
        feedBackFunction: (Map<String, Boolean>) -> Unit = {}
    ) {
        ZegoSoundLevelMonitor.getInstance().start()
        ZegoSoundLevelMonitor.getInstance().setCallback(object : IZegoSoundLevelCallback {
            // Each setupSoundEnergy call creates a new callback object, so this list, the local
            // reading and the last reported map start empty again.
            private val infoList: ArrayList<ZegoSoundLevelInfo> = ArrayList()
            private var mySoundInfo = ZegoSoundLevelInfo()
            private var reocrdStateMap = emptyMap<String, Boolean>()

            override fun onCaptureSoundLevelUpdate(sound: ZegoSoundLevelInfo?) {
                // 采集声效监听
                if (sound == null) return
                mySoundInfo = sound

                // 在 infoList 中查找具有相同 streamID 的项
                val existingInfo = infoList.find { it.streamID == sound.streamID }

                // An entry with the same streamID gets the new level and vad copied into it, so
                // the list keeps one entry per captured stream ID.
                if (existingInfo != null) {
                    // 如果找到了对应的音效，更新 existingInfo 的值
                    existingInfo.soundLevel = sound.soundLevel
                    existingInfo.vad = sound.vad
                } else {
                    // 如果没有找到，将 mySoundInfo 添加到 infoList 中
                    infoList.add(mySoundInfo)
                }

                // Maps compare by content, so an update that leaves every stream's talking state
                // unchanged does not call feedBackFunction.
                updateSeatTalkingStatus(infoList) { newMap ->
                    if (reocrdStateMap != newMap) {
                        reocrdStateMap = newMap
                        feedBackFunction(reocrdStateMap)
                    }
                }
            }

            override fun onSoundLevelUpdate(soundlevels: Array<out ZegoSoundLevelInfo>?) {
                // 拉流声效监听
                infoList.clear()
                if (soundlevels != null) {
                    infoList.addAll(soundlevels)
                    // The local reading is added last. When it shares an ID with a pulled stream,
                    // its value wins in the map, because later entries overwrite earlier ones.
                    infoList.add(mySoundInfo)
                }

                updateSeatTalkingStatus(infoList) { newMap ->
                    if (reocrdStateMap != newMap) {
                        reocrdStateMap = newMap
                        feedBackFunction(reocrdStateMap)
                    }
                }
            }
        })
    }

    /**
     * 释放音效监听
     */
    fun release() {
        // The callback is cleared before the monitor is stopped.
        ZegoSoundLevelMonitor.getInstance().setCallback(null)
        ZegoSoundLevelMonitor.getInstance().stop()
    }

    /**
     * 更新用户说话状态
     * @param infoList 用户信息列表
     * @param updateBlock 更新函数
     */
    private fun updateSeatTalkingStatus(
        infoList: List<ZegoSoundLevelInfo>,
        updateBlock: (Map<String, Boolean>) -> Unit = {}
    ) {
        val temp = mutableMapOf<String, Boolean>()
        infoList.forEach {
            if (!it.streamID.isNullOrBlank()) {
                // The comparison is strict, so a level of 0.3 counts as not talking and 0.31
                // counts as talking. Entries with a null or blank stream ID are skipped.
                temp[it.streamID] = it.soundLevel > 0.3
            }
        }
        updateBlock(temp)
    }
}
