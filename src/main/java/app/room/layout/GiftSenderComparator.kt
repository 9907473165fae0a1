package app.room.layout

import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.synomex.base.db.mkv.AccountManager

internal class GiftSenderComparator : Comparator<SendGiftNtyBinding> {

    // o1 由当前用户送出时排在前面
    override fun compare(o1: SendGiftNtyBinding, o2: SendGiftNtyBinding): Int {
        val sender = o1.sender

        // Any other sender, or a null sender, returns 0.
        if (sender != null && sender.uid == AccountManager.getUserInfoMkv().userInfo.uid)
            return -1

        return 0
    }

}
