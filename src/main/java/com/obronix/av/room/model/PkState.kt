/*
 * Describes each stage of a PK as a PkState subclass with a stateName label. Invitation and PK
 * stages hold host and target AudioUserInfoBinding values, which default to freshly built empty
 * ones. Random matching holds a host id, an avatar and an initiator flag. Waiting stages hold a
 * nullable countdown flow that starts at -1.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.MutableStateFlow

sealed class PkState(val stateName:String){

    /**
     * The flag is a live flow, so holders can change it without replacing the state.
     */
    class PkPrepareStartState(val disableFriendPkSetting : MutableStateFlow<Boolean> = MutableStateFlow(false)):PkState("PrepareStart")

    //接收邀请后，等待好友连接
    class InvitePkAcceptState(val countDown : MutableStateFlow<Int?> = MutableStateFlow(-1),val startTime : Long=0,val host:AudioUserInfoBinding= AudioUserInfoBinding(),val target :AudioUserInfoBinding= AudioUserInfoBinding(),val accepted : Boolean = false):PkState("InvitePkAccept")
    //邀请后， 等待好友加入
    class PkAcceptState(val countDown : MutableStateFlow<Int?> = MutableStateFlow(-1),val startTime : Long=0,val target :AudioUserInfoBinding= AudioUserInfoBinding()):PkState("PkAccept")
    /**
     * status defaults to -1; no value is interpreted in this class.
     */
    class InvitePkConnectingState(val status:Int = -1,val host:AudioUserInfoBinding= AudioUserInfoBinding(),val target :AudioUserInfoBinding= AudioUserInfoBinding()):PkState("InvitePkConnecting")
    class InvitePkConnectRejectState(val host:AudioUserInfoBinding= AudioUserInfoBinding(),val target :AudioUserInfoBinding= AudioUserInfoBinding()):PkState("InvitePkConnectReject")

    //主播随机匹配到房间后，开始连接
    class RandomPkConnectingState(val hostId:Int = -1,val hostAvatar:String = "" ,val isInitiator: Boolean = false):PkState("RandomPkConnecting")
    /**
     * The constructor is public, yet equals treats every RandomPkConnectLostState as equal and
     * hashCode is constant. toString returns a different text from stateName.
     */
    class RandomPkConnectLostState():PkState("PkConnectReject"){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RandomPkConnectLostState
        }

        override fun hashCode(): Int {
            return -1301876719
        }

        override fun toString(): String {
            return "RandomPkConnectLost"
        }
        companion object{
            val instance = RandomPkConnectLostState()
        }
    }

    /**
     * Without an equals override, two PkingState objects holding the same users are unequal.
     */
    class PkingState(val host:AudioUserInfoBinding= AudioUserInfoBinding(),val target :AudioUserInfoBinding= AudioUserInfoBinding()):PkState("PKing")
    class PkSettleState(val host:AudioUserInfoBinding= AudioUserInfoBinding(),val target :AudioUserInfoBinding= AudioUserInfoBinding()):PkState("PKSettle")
}
