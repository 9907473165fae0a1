/*
 * Reports a subscription item as official when its type equals the SCT_OFFICIAL value.
 */
package app.pay2

import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding
import com.obronix.grpc.model.pay.SubscribeChannelTypeBinding

val ChannelSubscribeItemBinding.isOfficialChannel: Boolean
    get() = type == SubscribeChannelTypeBinding.SCT_OFFICIAL.value
