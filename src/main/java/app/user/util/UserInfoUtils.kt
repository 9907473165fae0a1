/*
 * Extension helpers that read user records: they pick an ornament by type, test numeric user tags,
 * check follow status and compare uids with the logged-in account. The object at the end forwards
 * to each helper as a static method. Helpers with nullable receivers treat a missing record as uid
 * 0.
 */
package app.user.util

import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.room.user.OrnamentInfoBinding
import com.obronix.grpc.model.room.user.OrnamentTypeBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountManager

/**
 * Returns the first ornament whose typeValue matches the bubble type, or null if the list has
 * none. The three helpers below work the same way for their own types.
 */
fun AudioUserInfoBinding.getBubbleOrnament(): OrnamentInfoBinding? {
    return this.ornamentsList.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_Bubble }
}

fun AudioUserInfoBinding.getVehicleOrnament(): OrnamentInfoBinding? {
    return this.ornamentsList.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_Vehicle }
}

fun AudioUserInfoBinding.getEntrySlipOrnament(): OrnamentInfoBinding? {
    return this.ornamentsList.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_EntrySlip }
}

fun AudioUserInfoBinding.getAvatarOrnament(): OrnamentInfoBinding? {
    return this.ornamentsList.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_Avatar }
}

/**
 * Same lookup as getAvatarOrnament, but on the general user record type.
 */
fun UserInfoBinding.getUserAvatarOrnament(): OrnamentInfoBinding? {
    return this.ornamentsList.firstOrNull { it.typeValue == OrnamentTypeBinding.OT_Avatar }
}

/**
 * A null record and a null uid both give 0L.
 */
fun AudioUserInfoBinding?.getUidOrZero(): Long {
    return this?.uid?.toLong() ?: 0L
}

/**
 * A tag counts as set when its number appears anywhere in userTagList, so duplicate entries change
 * nothing.
 */
fun UserInfoBinding.hasUserTag3(): Boolean {
    return this.userTagList.contains(3)
}

fun AudioUserInfoBinding.hasUserTag5(): Boolean {
    return this.userTagList.contains(5)
}

fun AudioUserInfoBinding.hasUserTag1(): Boolean {
    return this.userTagList.contains(1)
}

fun UserInfoBinding.hasUserTag1Info(): Boolean {
    return this.userTagList.contains(1)
}

fun AudioUserInfoBinding.hasUserTag4(): Boolean {
    return this.userTagList.contains(4)
}

fun UserInfoBinding.hasUserTag2Info(): Boolean {
    return this.userTagList.contains(2)
}

/**
 * True for either of two statuses: FFS_Follow or FFS_FollowFans.
 */
fun AudioUserInfoBinding.isFollowed(): Boolean {
    return this.relateStatus == FollowFanStatusBinding.FFS_Follow.value ||
            this.relateStatus == FollowFanStatusBinding.FFS_FollowFans.value
}

/**
 * Converts the uid to Long before comparing it with the account's uid.
 */
fun AudioUserInfoBinding.isSelf(): Boolean {
    return this.uid.toLong() == AccountManager.getUid()
}

/**
 * A null record is compared as uid 0.
 */
fun UserInfoBinding?.isSelfInfo(): Boolean {
    return (this?.uid?.toLong() ?: 0L) == AccountManager.getUid()
}

/**
 * A uid of 0 counts as no uid.
 */
fun AudioUserInfoBinding?.hasUid(): Boolean {
    return this.getUidOrZero() != 0L
}

/** The helpers above, for the callers that call them on the file's object. */
object UserInfoUtils {
    /**
     * Each wrapper passes its argument to the extension function of the same name.
     */
    @JvmStatic fun getBubbleOrnament(info: AudioUserInfoBinding): OrnamentInfoBinding? = info.getBubbleOrnament()
    @JvmStatic fun getVehicleOrnament(info: AudioUserInfoBinding): OrnamentInfoBinding? = info.getVehicleOrnament()
    @JvmStatic fun getEntrySlipOrnament(info: AudioUserInfoBinding): OrnamentInfoBinding? = info.getEntrySlipOrnament()
    @JvmStatic fun getUserAvatarOrnament(info: UserInfoBinding): OrnamentInfoBinding? = info.getUserAvatarOrnament()
    @JvmStatic fun getUidOrZero(info: AudioUserInfoBinding?): Long = info.getUidOrZero()
    @JvmStatic fun hasUserTag3(info: UserInfoBinding): Boolean = info.hasUserTag3()
    @JvmStatic fun hasUserTag5(info: AudioUserInfoBinding): Boolean = info.hasUserTag5()
    @JvmStatic fun hasUserTag1(info: AudioUserInfoBinding): Boolean = info.hasUserTag1()
    @JvmStatic fun hasUserTag1Info(info: UserInfoBinding): Boolean = info.hasUserTag1Info()
    @JvmStatic fun hasUserTag4(info: AudioUserInfoBinding): Boolean = info.hasUserTag4()
    @JvmStatic fun hasUserTag2Info(info: UserInfoBinding): Boolean = info.hasUserTag2Info()
    @JvmStatic fun isFollowed(info: AudioUserInfoBinding): Boolean = info.isFollowed()
    @JvmStatic fun isSelf(info: AudioUserInfoBinding): Boolean = info.isSelf()
    @JvmStatic fun isSelfInfo(info: UserInfoBinding?): Boolean = info.isSelfInfo()
    @JvmStatic fun hasUid(info: AudioUserInfoBinding?): Boolean = info.hasUid()
}
