/*
 * Pairs a drawable resource icon with description text and a privilege type, NORMAL by default.
 */
package app.subscription2

import androidx.annotation.DrawableRes
import com.synomex.feature.wallet.subscribed.bean.PrivilegeType

data class SubscriptPrivilegeBean(
    @DrawableRes val icon: Int,
    val textDes: String,
    val privilegeType: PrivilegeType = PrivilegeType.NORMAL
)
