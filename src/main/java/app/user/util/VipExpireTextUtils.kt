package app.user.util

import com.obronix.grpc.model.user.VipInfoBinding
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.mlkit.common.sdkinternal.i
import com.synomex.base.R
import com.synomex.base.utils.ResourceUtils2
import app.format.DateUtil
import l3.e_2
import l3.r_2
import mlkit.MlKitCommonComponent

class VipExpireTextUtils : e_2 {

    companion object {

        @JvmStatic
        fun getVipExpireText(vipInfoBinding: VipInfoBinding, isTVMode: Boolean): String {

            val vipExpireText =
                if (vipInfoBinding.isVip) {
                    // vipExpire is multiplied by 1000 before formatting, so 86400 becomes
                    // 86,400,000.
                    val formattedExpire = DateUtil.formatDate(vipInfoBinding.vipExpire * 1000)
                    // TV mode uses a string that takes no format arguments.
                    if (isTVMode) {
                        ResourceUtils2.getString2(R.string.tv_vip_expiresOn,)
                    } else {
                        ResourceUtils2.getFormattedStringSafe(
                            R.string.vip_expires_on,
                            formattedExpire
                        )
                    }
                } else {
                    // Non-VIP users get the purchase text whatever isTVMode is.
                    ResourceUtils2.getString2(R.string.vip_buy_vip)
                }

            return vipExpireText
        }
    }

    /**
     * Each call returns a new MlKitCommonComponent.
     */
    override fun c(container: r_2): Any {
        container.a(i::class.java)
        zzss.zzb("common")
        return MlKitCommonComponent()
    }
}
