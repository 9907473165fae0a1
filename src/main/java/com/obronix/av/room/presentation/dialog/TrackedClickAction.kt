/*
 * Wraps a click action as a function object that runs tracking chosen by type before the action
 * itself. Type 3 reports a LuckyGift click, type 4 writes a TimerCompleted debug log, and type 5
 * sends a tap-income-record event tagged as a page jump. Types 0 to 2 and any other value only run
 * action.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import app.log.LogHub
import tracking.MtdEventRecord
import tracking.StatMtdEventCode
import tracking.StatMtdPageCode
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents

//sheet点击事件封装
class TrackedClickAction(
    private val type: Int,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {

            when (type) {
                0 -> {
                    action?.invoke()
                }
                1 -> {
                    action()
                }
                2 -> {
                    action()
                }
                // The click is reported before action runs, so the stat is sent even if action
                // fails.
                3 -> {
                    StatMtdClickUtils.reportClick(
                        StatMtdEvents.LuckyGift,
                        1)
                    action()
                }
                4 -> {
                    //倒计时结束后走到这
                    LogHub.feedLog().d("TimerCompleted")
                    action()
                }
                5 -> {
                    // The page code and event code are paired into one MtdEventRecord and sent
                    // before the action.
                    val eventType: StatMtdPageCode =  StatMtdPageCode.JumpPage
                    val eventBtn: StatMtdEventCode =  StatMtdEventCode.TapIncomeRecord
                    val record = MtdEventRecord(eventBtn, eventType)
                    sendEvent(record)
                    action()
                }
                else->{ action()}
            }


    }


}
