/*
 * Holds the room effect switches in an MkvStore named "MKV_NAME_ROOM_SETTING", with the device id
 * as its second argument. The three flags default to true.
 */
package com.obronix.av.utils

import com.synomex.base.db.MkvStore
import com.synomex.base.db.MkvStore.MkvProperty
import com.synomex.base.utils.DeviceUtils

/**
 * 房间特效相关设置的持久化类
 */
class RoomSettingsMkv : MkvStore("MKV_NAME_ROOM_SETTING", DeviceUtils.instance.getAndroidDid()) {
    companion object {
        /**
         * The store is built on the first read of instance, and that one object is reused
         * afterwards.
         */
        private val instanceHolder = lazy { RoomSettingsMkv() }
        val instance: RoomSettingsMkv by instanceHolder
    }

    var effectOn by MkvProperty("", true, RoomSettingsMkv::class.java.simpleName, this)

    var carEffectOn by MkvProperty("", true, RoomSettingsMkv::class.java.simpleName, this)

    var effectSoundOn by MkvProperty("", true, RoomSettingsMkv::class.java.simpleName, this)
}
