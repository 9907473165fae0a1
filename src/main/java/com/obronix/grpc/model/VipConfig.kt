/*
 * A Gson model that reads vip_type and price JSON keys into two Int properties.
 */
package com.obronix.grpc.model

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName as SerializedKey

data class VipConfig(
    @SerializedKey("vip_type")
    val vipType: Int,

    @SerializedKey("price")
    val price: Int,

    ) : INoProguard {
}
