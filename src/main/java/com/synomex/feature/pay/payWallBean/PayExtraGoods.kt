/*
 * Carries the chosen plan, product, offer token, payload, optional user info and product-detail
 * type between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because the parcel is read back by position.
 */
package com.synomex.feature.pay.payWallBean

import android.os.Parcel
import android.os.Parcelable
import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import kotlinx.parcelize.parcelableCreator

data class PayExtraGoods(
    val planId:String,
    val productId:String,
    val offerToken:String,
    val payLoad: PayLoad,
    val userInfo: UserInfoBinding?,                  // 用户基础信息
    val productDetailsSelfType: ProductDetailsSelfType
):Parcelable, INoProguard {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(planId)
        dest.writeString(productId)
        dest.writeString(offerToken)
        // payLoad is written inline with no class marker, so createFromParcel has to read it
        // through PayLoad's own creator and not through readParcelable.
        payLoad.writeToParcel(dest,flags)
        // userInfo may be null, and the matching readParcelable then returns null.
        dest.writeParcelable(userInfo, flags)
        dest.writeParcelable(productDetailsSelfType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayExtraGoods> {
        override fun createFromParcel(parcel: Parcel): PayExtraGoods {
            // The three strings and productDetailsSelfType are force-unwrapped, so a parcel that
            // lacks any of them throws a NullPointerException.
            return PayExtraGoods(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<PayLoad>().createFromParcel(parcel),
                parcel.readParcelable<UserInfoBinding>(PayExtraGoods::class.java.classLoader),
                parcel.readParcelable<ProductDetailsSelfType>(PayExtraGoods::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PayExtraGoods?> {
            return arrayOfNulls(size)
        }
    }

}
