/*
 * Parcelable bag of optional purchase context, covering source, room, subscription and pricing
 * details. @Parcelize generates the parceling code, and the var fields can be set after
 * construction.
 */
package com.synomex.feature.wallet.paypanel.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import kotlinx.parcelize.Parcelize

/**
 * Every field except defaultValue defaults to null, so PayLoad() is valid; defaultValue itself is
 * non-null.
 */
@Parcelize
data class PayLoad(
    val cid: String? = null,
    val vid: Int? = null,
    val game_name: String? = null,
    val room_id: String? = null,
    val host_id: String? = null,
    val from: String? = null,
    var from_page_second: String? = null,//第二层来源
    var subs_type: Int? = null,//订阅类型
    var original_price:String? = null,//订阅原价
    var offer_id:String? = null,//订阅促销id
    var country:String? = null,//国家地区
    var os:String? = null,
    var activity_id:String? = null,
    val defaultValue: String = "RELEASE_PACK",
    var discount_type: Int? = null,//折扣类型
) : Parcelable,INoProguard
