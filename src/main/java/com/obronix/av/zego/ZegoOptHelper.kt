/*
 * Logs the timing of each step when entering a room, measured from the user's tap. onClickToRoom
 * must be called first: it records the start time and clears the login and play stamps. The
 * surface and first-frame events log the milliseconds since that tap, so a tap at 1000 and a first
 * frame at 1850 log 850.
 */
package com.obronix.av.zego

import app.log.LogHub

object ZegoOptHelper {

    private const val TAG = "ZegoOptHelper"

    private var startTime: Long = 0
    private var startLoginTime: Long = 0
    private var startPlayTime: Long = 0

    /**
     * 点击进入房间
     */
    fun onClickToRoom() {
        startTime = System.currentTimeMillis()

        startLoginTime = 0
        startPlayTime = 0

        LogHub.getDefaultLog().i("$TAG onClickToRoom")
    }

    /**
     * onLoginRoomOK measures from this stamp. If this method is not called after a tap, the stamp
     * stays 0 and the logged value is the raw current time.
     */
    fun onStartLoginRoom() {
        startLoginTime = System.currentTimeMillis()
        LogHub.getDefaultLog().i("$TAG onStartLoginRoom")
    }

    /**
     * 登录房间返回
     */
    fun onLoginRoomOK() {
        LogHub.getDefaultLog()
            .i("$TAG onLoginRoomOK ${System.currentTimeMillis() - startLoginTime}")
    }

    /**
     * 开始拉流
     */
    fun onStartPlay() {
        startPlayTime = System.currentTimeMillis()
        LogHub.getDefaultLog().i("$TAG onStartPlay")
    }

    /**
     * 准备好写画面 surface
     */
    fun onSurfaceAvailable() {
        LogHub.getDefaultLog().i("$TAG onSurfaceAvailable ${System.currentTimeMillis() - startTime}")
    }

    fun onFirstFrameReceived() {
        LogHub.getDefaultLog().i("$TAG onFirstFrameReceived ${System.currentTimeMillis() - startTime}")
    }

    fun onFirstFrameRendered() {
        LogHub.getDefaultLog().i("$TAG onFirstFrameRendered ${System.currentTimeMillis() - startTime}")
    }
}
