package app.room.layout

import com.synomex.base.utils.SimInfoUtils
import kvdb.MkvStore

/**
 * Flags persist in the MkvStore named "MKV_NAME_ROOM_SETTING". Each one reads as true until it is
 * written.
 */
object RoomSettings : MkvStore("MKV_NAME_ROOM_SETTING", SimInfoUtils.getFallback()) {

    // on/off of effect
    var effectOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    var carEffectOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    var effectSoundOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    var liveGiftEffectOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    var liveCarEffectOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    var liveGiftEffectSoundOn by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

    // the test build's room drag: whether the room's layers were on screen when it settled
    var testVersionRoomLarge by PrefDelegate("", true, RoomSettings::class.java.simpleName, this)

}
