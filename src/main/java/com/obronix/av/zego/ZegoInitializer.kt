/*
 * Initializes the Zego live-room SDK and a licensed video-effects SDK whenever the signed-in user
 * changes. onAppCreate watches the account flow and calls initZego for each new non-zero uid.
 * initZego first configures and starts the SDK through initZegoLiveRoom, then installs the video
 * filter factory, then starts licence activation. oldUserId is the only state kept between
 * emissions.
 */
package com.obronix.av.zego

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zalrimex.utils.AppContext
import com.obronix.av.sense.module.IxmeTroDataSource
import com.obronix.av.sense.module.IxmeTroRepositoryImpl
import com.synomex.base.common.initializer.IModuleInitializer
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.StringUtils2
import com.zego.zegoavkit2.camera.ZegoCamera
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.constants.ZegoAvConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.log.LogHub
import app.ixmetro.IxmeTroState
import java.io.File

class ZegoInitializer : IModuleInitializer {

    private var TAG = "ZegoInitializer"

    override fun onAppCreate(application: Application) {
        AppDispatchers.scope().launch {
            // collectLatest cancels a still-running block when a newer user arrives. For example,
            // uids 5, 5, 0, 5 give one init for the first 5, a log line for 0, and a second init
            // for the last 5, because 0 replaces oldUserId.
            AccountFlowManager.userInfoFlow.filterNotNull().collectLatest { userBind ->
                if (oldUserId == null || oldUserId != userBind.uid) {
                    oldUserId = userBind.uid
                    if (userBind.uid != 0L) {
                        LogHub.getPaymentLog().i("登录成功，开始初始化 Zego SDK")
                        initZego(application)
                    } else {
                        LogHub.getPaymentLog().i("Zego SDK 初始化 failed, not logged in")
                    }
                }
            }
        }
    }

    /**
     * Holds the last uid seen from the account flow, including 0, so a re-emitted identical uid
     * does not re-initialize the SDK.
     */
    var oldUserId:Long? = null

    private fun checkZegoLiveRoom(application: Application) {
        initZegoLiveRoom(application)
    }

    fun initZegoService(application: Application) {
        checkZegoLiveRoom(application)
    }

    /**
     * The order matters: the SDK is set up and started before the filter factory is installed and
     * before licence activation begins.
     */
    internal fun initZego(application: Application) {
        initZegoService(application)

        AvRoomStreamService.setupZegoVideoFilterFactory()

        initIxmeTroLic(application)
    }

    /**
     * 初始化即构RTC SDK
     */
    private fun initZegoLiveRoom(application: Application) {

        val zegoLiveRoom = AvRoomStreamService.fetchZegoLiveRoom()

        if(AddressMkv.isTestEnvironment()) {
            // 使用测试环境
            LogHub.getNetworkLog().i("isDebugEnv=true")
        }

        // 设置最多拉流 N 路
        ZegoLiveRoom.setConfig("max_channels=20")
        // 拉流和收流时是否保存在本地
        ZegoLiveRoom.setConfig("save_stream=true")



        // 是否开启硬解码
        ZegoLiveRoom.requireHardwareDecoder(true)
        // 是否开启硬编码
        ZegoLiveRoom.requireHardwareEncoder(true)

        // Uses the same AddressMkv flag that is logged above, so the logged value matches the
        // environment passed to the SDK.
        ZegoLiveRoom.setTestEnv(AddressMkv.isTestEnvironment())
        // getSoFullPath returns null to select the SDK's built-in library. Logs go to
        // filesDir/log/zegolog, and the log path is null if filesDir is null.
        ZegoLiveRoom.setSDKContext(object : ZegoLiveRoom.SDKContext {
            // 若使用外部so，请返回so的全路径。采用SDK内置so,请返回null.
            override fun getSoFullPath(): String? {
                return null
            }

            override fun getLogPath(): String? {
                var logPath: String? =
                    application.filesDir?.absolutePath?.let { it + File.separator + "log" + File.separator + "zegolog" }
                return logPath
            }

            override fun getAppContext(): Application? {
                return application
            }
        })


        // Runs before initSDK, so the uid and display name are already set when the SDK starts.
        setUserInfo()

        LogHub.getMainLog().i(TAG + " zego sdk version: zg_" + ZegoLiveRoom.version() + "; zg_" + ZegoLiveRoom.version2())


        // The SDK is torn down first so that a second login with a different uid starts from a
        // fresh init. A failure is only logged, and init continues.
        try {
            zegoLiveRoom.unInitSDK()
        } catch (e: Exception) {
            LogHub.getMainLog().e(TAG + " $e" + " 即构 SDK unInit 失败")
        }

        ZegoLiveRoom.setAudioDeviceMode(2)

        val initSDKResult = zegoLiveRoom.initSDK(
            0L, // Zego AppID
            ZegoSDKAuthInfo.SIGN_KEY
        )
        LogHub.getMainLog().i(TAG + " 即构初始化结果: ret=$initSDKResult" + ",最大拉流数=" + ZegoLiveRoom.getMaxPlayChannelCount())

        // 设置机型优化缩放模式
        zegoLiveRoom.setCapturePipelineScaleMode(1)

        // 开启动态帧率功能
        ZegoCamera.enableCamAdaptiveFPS(
            true,
            15,
            25,
            0
        )

        zegoLiveRoom.setLowlightEnhancement(2, 0)

        // 设置音视频配置
        zegoLiveRoom.setAVConfig(ZegoAvConfig(0))

        // 开关摄像头
        zegoLiveRoom.enableCamera(false)


        // The mic state follows the RECORD_AUDIO grant at the moment of init and is not re-checked
        // here if the grant changes later.
        AvRoomStreamService.enableMic(
            ContextCompat.checkSelfPermission(
                AppContext.get(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        )
        // 使用扬声器
        zegoLiveRoom.setBuiltInSpeakerOn(true)
        // 启动扬声器
        zegoLiveRoom.enableSpeaker(true)

        // 启动回音消除
        zegoLiveRoom.enableAEC(true)
        // 设置立体声模式
        zegoLiveRoom.setAudioChannelCount(2)
        // 设置镜像模式
        zegoLiveRoom.setVideoMirrorMode(1, 0)

        // 设置回调监听器
        AvRoomStreamService.initZegoListener(application)
    }

    private fun setUserInfo() {
        val uid = AccountManager.getUid()
        val nickName = AccountManager.getUserInfoMkv().userInfo.nickname
        // A blank or null nickname becomes "AudioChat". Otherwise control characters 0x00–0x1F are
        // removed, so "Al\tice" becomes "Alice".
        val name = if (!nickName.isNullOrBlank()) {
            val isInt = !StringUtils2.isEmpty(nickName)
            if (isInt) {
                nickName.replace("[\\x00-\\x1F]".toRegex(), "")
            } else {
                ""
            }
        } else {
            "AudioChat"
        }
        val retResult = ZegoLiveRoom.setUser(uid.toString(), name)
        LogHub.getMainLog()
            .i("$TAG 即构设置用户结果: ret=$retResult, uid = $uid, name = $name")
    }


    /**
     * Returns at once if the state flag says activation is already done. Otherwise the fetch and
     * activation run on the background scope, and this method returns before they finish.
     */
    fun initIxmeTroLic(application: Application) {
        // 如果已激活则不执行
        if (IxmeTroState.isInitialized) {
            LogHub.getPaymentLog().i("Initializer 商汤 SDK 已激活")
            return
        }
        val ixmeTroRepository = IxmeTroRepositoryImpl(IxmeTroDataSource())
        AppDispatchers.scope().launch {
            val repositoryImpl = ixmeTroRepository
            LogHub.getPaymentLog().i("fetchIxmeTroLic start")
            val licInfo = repositoryImpl.source.fetchLicense()
            // A licence with no URL from the server falls back to local activation, passing empty
            // strings with the flag set.
            if (licInfo.url.isEmpty()) {
                // 证书信息获取失败时使用本地证书
                LogHub.getPaymentLog().i("Initializer 获取商汤证书信息失败, 使用本地证书激活")
                repositoryImpl.activateLicense("", "", true)
            } else {
                LogHub.getPaymentLog().i("Initializer 获取商汤证书信息成功, 开始证书激活")
                // The server's URL and md5 are passed with the flag cleared, the opposite of the
                // local fallback above.
                repositoryImpl.activateLicense(licInfo.url, licInfo.md5, false)
            }
        }
    }
}
