/*
 * Adapts the engine's SubInfoSimpleCallBack to a MessageCallback. Each subtitle info string goes
 * to the listener after the superclass handler has run. Load-finished and switch-completed events
 * only call the superclass and write a log line, so the listener never sees them.
 */
package com.synomex.video_sdk.volcengine

import com.ss.ttvideoengine.SubInfoSimpleCallBack
import app.log.LogHub

class SubInfoListenerAdapter(val listener: MessageCallback) : SubInfoSimpleCallBack() {
    override fun onSubInfoCallback(msgType: Int, info: String?) {
        super.onSubInfoCallback(msgType, info)
        // msgType is not forwarded, so the listener receives only the info string, which may be
        // null.
        listener.onMessage(info)
    }

    /**
     * 加载完成回调
     */
    override fun onSubLoadFinished(subInfoType: Int) {
        super.onSubLoadFinished(subInfoType)
        // 这里可以实现加载完成后的逻辑
        LogHub.getMainLog().i("onSubInfoCallback onSubLoadFinished: ")
    }

    /**
     * 加载完成回调
     */
    override fun onSubLoadFinished2(subInfoType: Int, info: String?) {
        super.onSubLoadFinished2(subInfoType, info)
        // 这里可以实现加载完成后的逻辑
        LogHub.getMainLog().i("onSubInfoCallback onSubLoadFinished2: ")
    }

    /**
     * 切换字幕时的回调
     */
    override fun onSubSwitchCompleted(subInfoType: Int, subId: Int) {
        super.onSubSwitchCompleted(subInfoType, subId)
        LogHub.getMainLog().i("onSubInfoCallback onSubSwitchCompleted: 字幕切换成功:$subInfoType subId:$subId")

    }
}
