package app.mock

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager

/**
 * 用户数据模拟器
 */
object MockUserData {
    // 当前账号用户信息
    val vjBinding = AudioUserInfoBinding(
        avatar = AccountManager.getUserInfoMkv().userInfo.avatar,
        name = AccountManager.getUserInfoMkv().userInfo.nickname
    )

    // 一般用户信息列表
    val userList = listOf(
        AudioUserInfoBinding(name = "MockUser1", avatar = "waka/2325636/avatar6045E892B5A96C8BD6E33ABD911A1B9E"),
        AudioUserInfoBinding(name = "MockUser2", avatar = "waka/7108737/314d0321204ca4701f6ee216387f9ec4"),
        AudioUserInfoBinding(name = "MockUser3", avatar = "waka/7172444/avatar9EF1F47924352E08854388F8112C8E17"),
    )
}
