package com.zenrinex.android.cognition.collector.listener;

import androidx.annotation.Nullable;

/**
 * 设备ID生成监听接口
 * 用于获取SDK初始化设备指纹后的回调监听
 *
 */
public interface DeviceIdCreateListener {

    /**
     * 设备ID生成监听
     */
    default void onInitializeDeviceId(int errorCode, int apiCode, @Nullable String data) {
    }

    /**
     * 设备ID生成监听，默认转调三参数版本
     *
     * @param errorCode SDK初始化过程错误码
     * @param apiCode 接口返回码
     * @param data 设备ID
     * @param message 返回信息
     */
    default void onInitializeDeviceId(int errorCode, int apiCode, @Nullable String data,
                                      @Nullable String message) {
        onInitializeDeviceId(errorCode, apiCode, data);
    }
}
