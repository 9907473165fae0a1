package app.room.layout

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.db.mkv.AccountManager

internal class GiftSenderComparator : Comparator<SendGiftNtyBinding> {

    // o1 由当前用户送出时排在前面
    override fun compare(o1: SendGiftNtyBinding, o2: SendGiftNtyBinding): Int {
        val sender = o1.sender
        val other = o2.sender
        val uid = AccountManager.getUserInfoMkv().userInfo.uid

        // Both or neither sent by the current user (a null sender counts as another user) returns 0.
        val own1 = sender != null && sender.uid == uid
        val own2 = other != null && other.uid == uid

        return own2.compareTo(own1)
    }

}
