package com.obronix.av.room

import app.log.LogHub
import com.zego.zegoavkit2.audioplayer.IZegoAudioPlayerCallback

/**
 * The audio-effect player's events for SoundEffectZegoPlayer; they are only logged, the player
 * keeps its own record of what plays.
 */
internal class SoundEffectCallback : IZegoAudioPlayerCallback {
    override fun onPlayEffect(soundID: Int, errorCode: Int) {
        LogHub.getMainLog().d("SoundEffectZegoPlayer: onPlayEffect soundID=$soundID errorCode=$errorCode")
    }

    override fun onPlayEnd(soundID: Int) {
        LogHub.getMainLog().d("SoundEffectZegoPlayer: onPlayEnd soundID=$soundID")
    }

    override fun onPreloadEffect(soundID: Int, errorCode: Int) {
        LogHub.getMainLog().d("SoundEffectZegoPlayer: onPreloadEffect soundID=$soundID errorCode=$errorCode")
    }

    override fun onPreloadComplete(soundID: Int) {
        LogHub.getMainLog().d("SoundEffectZegoPlayer: onPreloadComplete soundID=$soundID")
    }
}
