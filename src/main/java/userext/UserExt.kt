package userext

import app.user.util.VipExpireTextUtils
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.widget.compose.hasRoleBadges

/** A user whose header carries role badges (anchor, agency, agent), so the nickname gets less room. */
fun isSpecialUser(userInfo: UserInfoBinding): Boolean = userInfo.hasRoleBadges()

/** The VIP line: the expiry date for a VIP, the buy text otherwise (VipExpireTextUtils). */
fun vipExpireText(vipInfo: VipInfoBinding, autoRenew: Boolean): String =
    VipExpireTextUtils.getVipExpireText(vipInfo, autoRenew)
