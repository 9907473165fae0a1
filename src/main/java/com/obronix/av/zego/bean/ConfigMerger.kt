/*
 * Combines several optional callbacks into one: nulls are dropped first, and if none remain the
 * merge gives null, or a default-constructed extras object. Merged listeners pass each room event
 * on to every remaining listener in list order. Merged checkers are lambdas that read the chosen
 * strategy on each call and combine the results with all or any. The CUSTOM strategy resolves to
 * the same every-checker-must-pass rule as ALL_MUST_PASS.
 */
package com.obronix.av.zego.bean

import app.room.layout.StreamReporter
import com.obronix.av.room.model.VideoExtraInfo
import com.obronix.av.zego.listener.ZegoRoomListener
import com.zego.zegoliveroom.entity.ZegoStreamInfo

/**
 * 配置合并工具类
 * 
 * 提供各种配置合并策略，用于合并多个回调或监听器
 */
object ConfigMerger {
    
    /**
     * 合并多个登录回调监听器
     * 合并后的监听器会依次调用所有非空原始监听器的方法
     * 
     * @return 合并后的监听器，如果没有非空监听器则返回null
     */
    fun createMergedLoginListener(mergedLoginListeners: List<ZegoRoomListener?>): ZegoRoomListener? {
        // filterNotNull keeps list order, so listeners are notified in the order they were given,
        // and a list holding only nulls counts as empty.
        val validListeners = mergedLoginListeners.filterNotNull()
        if (validListeners.isEmpty()) return null
        
        return object : ZegoRoomListener {
            override fun onLoginSuccess(
                errorCode: Int,
                streamInfoArray: Array<out ZegoStreamInfo>
            ) {
                // Every listener receives the same array. An exception thrown by one listener ends
                // the loop, so the listeners after it do not see the event.
                validListeners.forEach {
                    it.onLoginSuccess(errorCode, streamInfoArray)
                }
            }

            override fun onLoginFailure(errorCode: Int, streamInfoArray: List<ZegoStreamInfo>) {
                validListeners.forEach {
                    it.onLoginFailure(errorCode, streamInfoArray)
                }
            }
            
            override fun onDisconnect(errorCode: Int, roomID: String) {
                validListeners.forEach {
                    it.onDisconnect(errorCode, roomID)
                }
            }
            
            override fun onReconnect(errorCode: Int, roomID: String) {
                validListeners.forEach {
                    it.onReconnect(errorCode, roomID)
                }
            }

            override fun onVideoExtraInfoUpdate(videoExtraInfoList: List<VideoExtraInfo>) {
                validListeners.forEach {
                    it.onVideoExtraInfoUpdate(videoExtraInfoList)
                }
            }
        }
    }

    /**
     * 合并多个流 ID 判断函数
     *
     * @param checkers 判断函数列表，空元素会被忽略
     * @param strategy 合并策略，默认为 ANY_CAN_PASS（任意一个通过即可）
     * @return 合并后的判断函数，如果没有非空判断函数则返回 null
     */
    fun mergeStreamIdCheckers(
        checkers: List<((String, Int) -> Boolean)?>,
        strategy: MergeStrategy = MergeStrategy.ANY_CAN_PASS
    ): ((String, Int) -> Boolean)? {
        val validCheckers = checkers.filterNotNull()
        if (validCheckers.isEmpty()) return null

        // The when runs on every call, and all and any stop early: with ANY_CAN_PASS and checkers
        // returning [false, true, ...], the third and later checkers are never invoked.
        return { streamId,act ->
            when (strategy) {
                MergeStrategy.ALL_MUST_PASS -> validCheckers.all { it(streamId,act) }
                MergeStrategy.ANY_CAN_PASS -> validCheckers.any { it(streamId,act) }
                MergeStrategy.CUSTOM -> customMergeStrategy(validCheckers, streamId,act)
            }
        }
    }

    /**
     * 自定义合并策略
     *
     * @param checkers 判断函数列表
     * @param streamId 流 ID
     * @return 合并后的判断结果
     */
    private fun customMergeStrategy(
        checkers: List<((String, Int) -> Boolean)>,
        streamId: String,
        act: Int
    ): Boolean {
        // Gives the same result as ALL_MUST_PASS: true only when every checker returns true,
        // stopping at the first false.
        return checkers.all { it(streamId,act) }
    }

    /**
     * 合并多个 ReportEventExtra 对象，取第一个非空对象的字段
     *
     * @param extras ReportEventExtra 列表
     * @return 合并后的 ReportEventExtra 对象，如果没有非空对象则返回空对象
     */
    private fun mergeReportEventExtras(
        extras: List<StreamReporter.ReportEventExtra?>
    ): StreamReporter.ReportEventExtra {

        // Takes every field from the first non-null entry rather than combining fields, so [null,
        // A, B] yields a new object with A's values and B is ignored.
        val validExtras = extras.filterNotNull()
        if (validExtras.isEmpty()) return StreamReporter.ReportEventExtra()

        return StreamReporter.ReportEventExtra(
            roomId = validExtras.first().roomId,
            role = validExtras.first().role,
            hostUid = validExtras.first().hostUid,
            usageType = validExtras.first().usageType,
            roomMode = validExtras.first().roomMode
        )
    }

    fun mergeStreamSeatCheckers(
        checkers: List<((Long, String) -> Boolean)?>,
        strategy: MergeStrategy = MergeStrategy.ANY_CAN_PASS
    ): ((Long, String) -> Boolean)? {
        val validCheckers = checkers.filterNotNull()
        if (validCheckers.isEmpty()) return null

        // Uses the same strategy handling as the stream-ID checkers, but passes the arguments as
        // (code, streamId) in that order.
        return { code, streamId ->
            when (strategy) {
                MergeStrategy.ALL_MUST_PASS -> validCheckers.all { it(code, streamId) }
                MergeStrategy.ANY_CAN_PASS -> validCheckers.any { it(code, streamId) }
                MergeStrategy.CUSTOM -> customMergeSeatStrategy(validCheckers, code, streamId)
            }
        }
    }

    private fun customMergeSeatStrategy(
        checkers: List<((Long, String) -> Boolean)>,
        code: Long,
        streamId: String
    ): Boolean {
        return checkers.all { it(code, streamId) }
    }
}
