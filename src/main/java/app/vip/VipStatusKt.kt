/*
 * Returns true when isVip holds or vipProperty equals the value of VP_SUBSCRIBE_30, VP_SUBSCRIBE_7
 * or VP_SUBSCRIBE_365, otherwise false.
 */
package app.vip

import com.obronix.grpc.model.user.VIPPropertyBinding
import com.obronix.grpc.model.user.VipInfoBinding

fun VipInfoBinding.isVipOrSubscribed(): Boolean {
    return isVip ||
            vipProperty == VIPPropertyBinding.VP_SUBSCRIBE_30.value ||
            vipProperty == VIPPropertyBinding.VP_SUBSCRIBE_7.value ||
            vipProperty == VIPPropertyBinding.VP_SUBSCRIBE_365.value
}
