/*
 * Picks the VIP status text for a user. VIP users get expiry text, and everyone else gets the
 * buy-VIP text. In TV mode, VIP users get a fixed string with no date.
 */
package app.user.util

import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.R
import com.synomex.base.utils.ResourceUtils2
import app.format.DateUtil

class VipExpireTextUtils {

    companion object {

        @JvmStatic
        fun getVipExpireText(vipInfoBinding: VipInfoBinding, isTVMode: Boolean): String {

            val vipExpireText =
                if (vipInfoBinding.isVip) {
                    // vipExpire is multiplied by 1000 before formatting, so 1700000000 becomes
                    // 1700000000000.
                    val formattedExpire = DateUtil.formatDate(vipInfoBinding.vipExpire * 1000)
                    if (isTVMode) {
                        // The TV-mode string takes no format argument, so the formatted date is
                        // not shown here.
                        ResourceUtils2.getString2(R.string.tv_vip_expiresOn,)
                    } else {
                        ResourceUtils2.getFormattedStringSafe(
                            R.string.vip_expires_on,
                            formattedExpire
                        )
                    }
                } else {
                    // Non-VIP users get this text whether or not TV mode is on.
                    ResourceUtils2.getString2(R.string.vip_buy_vip)
                }

            return vipExpireText
        }
    }
}
