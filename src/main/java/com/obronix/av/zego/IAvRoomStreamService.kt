/*
 * Declares the stream management contract for the audio and video engine. It covers room login
 * state, publishing, playing remote streams, preview and camera, mic and speaker switches,
 * mirroring, volume and resource release. Push, play and stop calls pair a stream or user with a
 * usage type. roomStartPushForStreamId takes that type as an Int, while the others take
 * AvRoomStreamConfig.UsageType. setup receives the configuration, and setVideoQualityListener
 * registers the receiver of quality callbacks.
 */
package com.obronix.av.zego

import com.obronix.av.room.model.PushLiveStreamParam
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.av.zego.listener.VideoQualityListener
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import kotlinx.coroutines.flow.StateFlow

/**
 * 音视频引擎的音视频流管理
 */
interface IAvRoomStreamService {

    /**
     * 获取房间登录状态
     * @return True：已登陆；false：未登陆
     */
    fun roomLoginStateFlow(): StateFlow<Boolean>

    /**
     * 用户自己是否正在推流
     */
    fun isMePushing(): Boolean


    /**
     * 配置音视频服务
     * @param config AvRoomStreamConfig 配置
     */
    fun setup(config: AvRoomStreamConfig)

    /**
     * 设置流的用途类型变为房间配置中的值
     */
    fun changeRoomConfigStreamType(roomConfigUsageType: AvRoomStreamConfig.UsageType)

    /**
     * 开始推流
     */
    fun roomStartPushForStreamId(streamId: String, usageType: Int)

    /**
     * 停止推流
     * @param usageType UsageType
     */
    fun stopPush(usageType: AvRoomStreamConfig.UsageType)

    /**
     * By default no view is passed, audio is not muted and index is 0.
     */
    fun startPlayForStreamId(uid: Long, streamId: String, usageType: AvRoomStreamConfig.UsageType, view: Any? = null, defaultMute: Boolean = false, index: Int = 0)

    /**
     * reason has no default and must always be supplied. By default the last frame is not kept,
     * audio is muted, decoding is not paused and isNoPlayCallback is false.
     */
    fun stopPlayForStreamId(uid: Long, streamId: String, usageType: AvRoomStreamConfig.UsageType, keepLastFrame: Boolean = false, mute: Boolean = true, pauseDecode: Boolean = false, isNoPlayCallback: Boolean = false, reason: String)
    /**
     * index defaults to 0, and callback receives an AudioSeatInfoBinding.
     */
    fun checkStreamValid(seatInfoList: List<AudioSeatInfoBinding>, index: Int = 0, callback: (AudioSeatInfoBinding)->Unit)
    fun activateAudioPlayStream(userId: String, activate: Boolean)

    fun setPreviewOn(view: Any)
    fun setPreviewMode(count: Int)
    fun setupVideoConfig(params: PushLiveStreamParam?)
    fun stopPreview()
    fun startPreview()

    /**
     * Takes a ZegoSeatInfo together with uid and stream id; view defaults to null.
     */
    fun updatePlayView(uid: Long, streamId: String, seatInfo: ZegoSeatInfo, view: Any? = null)

    fun isMirror(): Boolean
    /**
     * 开关镜像
     * @param enabled Boolean
     * @return Boolean
     */
    fun enableMirror(enabled: Boolean): Boolean

    /**
     * 停播流
     * @param usageType UsageType 流的用途
     */
    fun stopAllPlayStream(userID: String, usageType: AvRoomStreamConfig.UsageType)


    fun releaseResources()

    /**
     * Overload of releaseResources that takes a user id.
     */
    fun releaseResources(userID: String)


    /**
     * 删除接的某路流的设置
     */
    fun removeConfig(usageType: AvRoomStreamConfig.UsageType, needRemoveStream: Boolean = true)

    /**
     * 开/关本地视频
     */
    fun enableCamera(isOn: Boolean, streamId: String)

    /**
     * 设置是否启用内置的扬声器
     * @param isOpen Boolean
     */
    fun enableBuiltInSpeaker(isOpen: Boolean)

    /**
     * 开/关麦克风
     */
    fun enableMic(isMicOn: Boolean)

    /**
     * 设置音量大小
     */
    fun setPlayVolume(volume: Int)

    /**
     * 设置音量大小，可以理解为设置远端用户音量大小
     * @param streamId [String]
     */
    fun setPlayVolume(volume: Int, streamId: String)

    /**
     * 切前后置摄像头
     */
    fun switchCamera()

    /**
     * 是否前置摄像头
     * @return Boolean
     */
    fun isFrontCamera(): Boolean

    fun isMicEnabled(): Boolean

    fun isBuiltInSpeakerEnabled(): Boolean

    /**
     * Pairs with enableSpeaker and is declared separately from the isBuiltInSpeakerEnabled and
     * enableBuiltInSpeaker pair.
     */
    fun isEnableSpeaker(): Boolean

    fun enableSpeaker(isOpen: Boolean)

    fun setVideoQualityListener(listener: VideoQualityListener)

    fun isExistStream(streamId: String): Boolean
}
